// Stand-in for Compose's Color value class (packed long).
package color;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
