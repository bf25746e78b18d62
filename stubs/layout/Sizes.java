// Stands in for androidx.compose.foundation.layout.SizeKt (fillMax*, size, height).
package layout;

import modifiers.UiModifier;

public final class Sizes {
    public static final FillModifier fillMaxSize = new FillModifier(true, true);
    public static final FillModifier fillMaxWidth = new FillModifier(true, false);

    private Sizes() {
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return T.l_2.then(modifier, T.l_2.SIZE, Float.NaN, height);
    }

    public static UiModifier size(float size) {
        return T.l_2.then(null, T.l_2.SIZE, size, size);
    }
}
