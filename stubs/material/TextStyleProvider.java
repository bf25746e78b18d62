// Stands in for androidx.compose.material3.TextKt.ProvideTextStyle.
package material;

import app.task.Composer;

import runtime.CompositionLocal;
import runtime.Effects;

public final class TextStyleProvider {
    /** LocalTextStyle */
    public static final CompositionLocal LocalTextStyle = new CompositionLocal(null);

    private TextStyleProvider() {
    }

    public static void provide(Object style, Object content, Composer composer, int changed) {
        // Unlike material3, no merge with the current style.
        Effects.provide(composer, LocalTextStyle, style, content);
    }
}
