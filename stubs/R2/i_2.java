// Stand-in for GMS TaskCompletionSource: a(result) sets the result.
package R2;

public final class i_2 {
    public Object result;
    public boolean complete;

    public void a(Object result) {
        this.result = result;
        this.complete = true;
    }
}
