// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (and RectangleShape as its zero case).
package shapes;

public final class CornerShape {
    public final float radius;
    /** radius is a percent of the shorter side instead of dp */
    public final boolean percent;

    public CornerShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }
}
