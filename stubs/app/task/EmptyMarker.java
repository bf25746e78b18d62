// Stands in for the type of androidx.compose.runtime.Composer.Empty.
package app.task;

public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
