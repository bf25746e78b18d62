// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent: Int) (Kotlin side).
package shape;

import shapes.CornerShape;

public final class Shapes {
    private Shapes() {
    }

    public static CornerShape roundedCorner(int percent) {
        return new CornerShape(percent, true);
    }
}
