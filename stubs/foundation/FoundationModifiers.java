// Stands in for androidx.compose.foundation's Modifier.background and Modifier.clickable (Kotlin side).
package foundation;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static ui.Modifier background(ui.Modifier modifier, long color, Object shape) {
        return T.l_2.then(modifier, T.l_2.BACKGROUND, color, shape);
    }

    /** clickable(interactionSource, indication, enabled, onClick); bit 3 of defaults: enabled. A disabled one does nothing. */
    public static ui.Modifier clickable(ui.Modifier modifier, Object interactionSource, Object indication, boolean enabled, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        // Compose keeps a disabled clickable; this drops it.
        return enabled || (defaults & 8) != 0 ? T.l_2.then(modifier, T.l_2.CLICKABLE, onClick) : modifier;
    }
}
