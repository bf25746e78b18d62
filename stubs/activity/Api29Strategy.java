// Stands in for androidx.activity's EdgeToEdgeApi29: no contrast scrim behind the transparent status bar.
package activity;

import android.view.View;
import android.view.Window;

public class Api29Strategy extends Api28Strategy {
    @Override
    public void setUp(ValueHolder statusBarStyle, ValueHolder navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
    }
}
