// Stands in for androidx.compose.ui.Alignment.Companion under its short name.
package T;

import android.view.Gravity;

public final class a_2 {
    public static final d_2 p = new d_2(Gravity.TOP | Gravity.START);
    public static final d_2 l = new d_2(Gravity.CENTER);

    private a_2() {
    }
}
