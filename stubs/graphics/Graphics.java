// Stands in for androidx.compose.ui.graphics statics: Color(argb), RectangleShape, Modifier.graphicsLayer.
package graphics;

import shapes.CornerShape;

public final class Graphics {
    public static final CornerShape rectangleShape = new CornerShape(0, false);

    private Graphics() {
    }

    /** Color(argb) packed as Compose does for sRGB: the ARGB bits in the high word. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** graphicsLayer (scale, translation...): the views are drawn as they are. */
    public static ui.Modifier graphicsLayer(ui.Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape, int defaults) {
        return T.l_2.then(modifier, T.l_2.IGNORED, scaleX, scaleY);
    }
}
