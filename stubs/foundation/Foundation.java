// Stands in for androidx.compose.foundation's Image, Modifier.background and Modifier.clickable.
package foundation;

import app.task.Composer;

import modifiers.UiModifier;

import node.UiNode;

/**
 * Image ignores its alignment argument, which Compose uses to place the drawing; bit 4 of defaults
 * selects ContentScale.Fit.
 */
public final class Foundation {
    private Foundation() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); bit 5 of defaults: alpha 1. */
    public static void image(Object painter, String contentDescription, UiModifier modifier, Object alignment, Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        float shownAlpha = (defaults & 32) != 0 ? 1f : alpha;
        Object shownScale = (defaults & 16) != 0 ? scale.ContentScales.fit : contentScale;
        UiNode.emit(composer, UiNode.IMAGE, modifier, new Object[]{painter, contentDescription, shownScale, shownAlpha}, null);
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return T.l_2.then(modifier, T.l_2.BACKGROUND, color, shape);
    }

    public static UiModifier clickable(UiModifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return T.l_2.then(modifier, T.l_2.CLICKABLE, onClick);
    }
}
