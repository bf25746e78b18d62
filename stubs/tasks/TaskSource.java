// Stand-in for GMS TaskCompletionSource: holds the result once set.
package tasks;

public final class TaskSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        // A second call overwrites the result here, while GMS throws once the task is complete.
        this.result = result;
        this.complete = true;
    }
}
