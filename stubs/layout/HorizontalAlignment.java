// Stands in for androidx.compose.ui.Alignment.Horizontal.
package layout;

public final class HorizontalAlignment extends T.d_2 {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
