// Stands in for androidx.compose.ui.graphics.RectangleShapeKt under its short name.
package a0;

public final class y_2 {
    public static final Object b = graphics.Graphics.rectangleShape;

    private y_2() {
    }
}
