// Stands in for androidx.compose.ui.Modifier.Companion: the empty chain.
package modifiers;

public final class EmptyModifier extends T.l_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, IGNORED);
    }
}
