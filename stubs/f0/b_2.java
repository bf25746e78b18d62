// Stands in for androidx.compose.ui.graphics.painter.Painter: here a drawable resource.
package f0;

public final class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
