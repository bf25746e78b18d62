// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(Dp).
package shapes;

public final class Corners {
    private Corners() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, false);
    }
}
