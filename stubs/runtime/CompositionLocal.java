// Stands in for androidx.compose.runtime.CompositionLocal: a key whose value the composer looks up where it is consumed.
package runtime;

public final class CompositionLocal {
    /** What consume gives where nothing provides this local. */
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
