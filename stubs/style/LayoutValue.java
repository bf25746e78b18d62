// Stand-in for Material3's RippleConfiguration (its color, 16L = unspecified).
package style;

public final class LayoutValue {
    public final long color;

    public LayoutValue(long color) {
        this.color = color;
    }
}
