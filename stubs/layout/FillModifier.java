// Stands in for androidx.compose.foundation.layout.FillElement.
package layout;

public class FillModifier extends T.l_2 {
    public FillModifier(boolean width, boolean height) {
        // No fraction; always fills fully.
        super(modifiers.EmptyModifier.INSTANCE, FILL, width, height);
    }
}
