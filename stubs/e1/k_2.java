// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (its view in b).
package e1;

import android.view.View;

public class k_2 extends i_2 {
    public View b;

    public k_2(View view) {
        super(view);
    }
}
