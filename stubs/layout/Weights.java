// Stands in for androidx.compose.foundation.layout ColumnScope/RowScope.weight(1f, fill = true).
package layout;

import modifiers.UiModifier;

public final class Weights {
    private Weights() {
    }

    public static UiModifier fill() {
        return T.l_2.then(null, T.l_2.WEIGHT, 1f);
    }
}
