// Stands in for androidx.compose.material3.ButtonColors.
package material;

public final class ButtonPalette {
    /**
     * Only the container colour is kept.
     */
    public final long containerColor;

    public ButtonPalette(long containerColor) {
        this.containerColor = containerColor;
    }
}
