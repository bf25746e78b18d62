// Stands in for androidx.compose.ui.graphics.Color.Companion under its short name.
package a0;

public final class r_2 {
    /** Color.White */
    public static final long c = graphics.Graphics.color(0xFFFFFFFFL);

    private r_2() {
    }
}
