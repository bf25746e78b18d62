// Stands in for androidx.compose.runtime.MutableState (Kotlin side).
package app.task;

public interface MutableState extends runtime.State {
    void setValue(Object value);
}
