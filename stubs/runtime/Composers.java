// Stands in for androidx.compose.runtime.ComposerKt statics.
package runtime;

public final class Composers {
    /** The object key of movable-content reference groups. */
    public static final Object reference = new Object();

    private Composers() {
    }

    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
