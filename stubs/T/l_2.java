// Stands in for androidx.compose.ui.Modifier: an immutable chain of elements (size, padding, background, click...).
package T;

public class l_2 implements modifiers.UiModifier, ui.Modifier {
    /** Element types; IGNORED ones (aspect ratio, clip, layers, drawing) change nothing in the views. */
    public static final int IGNORED = 0, FILL = 1, SIZE = 2, WEIGHT = 3, PADDING = 4, BACKGROUND = 5, CLICKABLE = 6;

    public final l_2 prev;
    public final int type;
    public final Object[] args;

    protected l_2(l_2 prev, int type, Object... args) {
        this.prev = prev;
        this.type = type;
        this.args = args;
    }

    /** The modifier a caller passed, null meaning none. */
    public static l_2 of(Object modifier) {
        return modifier == null ? modifiers.EmptyModifier.INSTANCE : (l_2) modifier;
    }

    public static l_2 then(Object modifier, int type, Object... args) {
        return new l_2(of(modifier), type, args);
    }
}
