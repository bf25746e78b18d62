// Stands in for androidx.compose.material3.ButtonKt.Button.
package material;

import app.task.Composer;

import kotlin.jvm.functions.Function3;

import layout.RowScope;

import lambdas.ContentLambda;

import modifiers.UiModifier;

import node.UiNode;

import shapes.CornerShape;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border) { content }: the button stays enabled. */
    public static void button(kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonPalette colors, Object elevation, Object border, ContentLambda content, Composer composer, int changed) {
        // Elevation and border are ignored here; Material3's Button draws both.
        UiNode.emit(composer, UiNode.BUTTON, modifier, new Object[]{onClick, shape, colors},
                () -> ((Function3) content).invoke(RowScope.INSTANCE, composer, 0));
    }
}
