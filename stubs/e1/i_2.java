// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl20: shows/hides the keyboard for a view.
package e1;

import android.view.View;

public class i_2 {
    public final View view;

    public i_2(View view) {
        this.view = view;
    }
}
