// Stands in for androidx.compose.runtime.Composer.Companion (Kotlin side).
package runtime;

public final class ComposerCompanion {
    public static final Object empty = C.l_2.a;

    private ComposerCompanion() {
    }
}
