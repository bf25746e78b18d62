// Stands in for androidx.compose.ui.unit.Density under its short name.
package O0;

public final class c_2 {
    public final float density;

    public c_2(float density) {
        this.density = density;
    }

    /** px to dp */
    public float Y(int px) {
        return px / density;
    }
}
