// Stands in for androidx.compose.runtime.MutableState (under the app's renamed name).
package app.task;

public interface ListenableValue extends ResultFuture {
    void setValue(Object value);
}
