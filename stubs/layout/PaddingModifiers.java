// Stands in for androidx.compose.foundation.layout.PaddingKt (Kotlin side).
package layout;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ui.Modifier padding(ui.Modifier modifier, int all) {
        return T.l_2.then(modifier, T.l_2.PADDING, (float) all, (float) all, (float) all, (float) all);
    }
}
