// Stands in for androidx.compose.ui.text.style.TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end.
package style;

/**
 * This compares by identity, unlike the Compose value class, which compares by value.
 */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
