// Stands in for androidx.compose.ui.Alignment: here an android.view.Gravity value.
package T;

public class d_2 {
    public final int gravity;

    public d_2(int gravity) {
        this.gravity = gravity;
    }
}
