// Stand-in for Compose UI's DrawTransform over a matrix: g = translate, a = scale.
package a0;

import android.graphics.Matrix;

public final class p_2 {
    public final Matrix matrix = new Matrix();

    public void g(float left, float top) {
        matrix.preTranslate(left, top);
    }

    public void a(float scaleX, float scaleY) {
        matrix.preScale(scaleX, scaleY);
    }
}
