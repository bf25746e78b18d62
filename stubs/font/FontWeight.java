// Stands in for androidx.compose.ui.text.font.FontWeight.
package font;

/**
 * No 1 to 1000 range check, unlike Compose's FontWeight.
 */
public final class FontWeight {
    /** FontWeight.SemiBold */
    public static final FontWeight emphasized = new FontWeight(600);
    /** FontWeight.Medium */
    public static final FontWeight labelWeight = new FontWeight(500);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
