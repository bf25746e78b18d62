// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier (Kotlin side).
package modifier;

import app.task.Composer;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** No element here is composed, so the chain is already material. */
    public static ui.Modifier materialize(Composer composer, ui.Modifier modifier) {
        return modifier;
    }
}
