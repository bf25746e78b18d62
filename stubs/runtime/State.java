// Stands in for androidx.compose.runtime.State (Kotlin side).
package runtime;

public interface State {
    Object getValue();
}
