// Stands in for androidx.compose.material3.TextKt.Text.
package material;

import app.task.Composer;

import font.FontWeight;

import modifiers.UiModifier;

import node.UiNode;

import style.TextAlign;

import units.TextUnits;

public final class Surface2 {
    /** Color.Unspecified: the text keeps the view's own colour. */
    public static final long UNSPECIFIED_COLOR = 16L;

    private Surface2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). A set bit of {@code defaults} (modifier 1, color 2, fontSize 4, fontWeight 6,
     * letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, style 17)
     * means that argument is a placeholder for its default.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Letter spacing, overflow, softWrap, minLines and style are dropped here, though
        // Material3's Text applies them.
        Object[] props = {
                text,
                isDefault(defaults, 2) ? UNSPECIFIED_COLOR : color,
                isDefault(defaults, 4) ? TextUnits.UNSPECIFIED : fontSize,
                isDefault(defaults, 6) ? null : fontWeight,
                isDefault(defaults, 10) ? null : textAlign,
                isDefault(defaults, 11) ? TextUnits.UNSPECIFIED : lineHeight,
                isDefault(defaults, 14) ? Integer.MAX_VALUE : maxLines,
        };
        UiNode.emit(composer, UiNode.TEXT, isDefault(defaults, 1) ? null : modifier, props, null);
    }

    private static boolean isDefault(int defaults, int bit) {
        return (defaults & (1 << bit)) != 0;
    }
}
