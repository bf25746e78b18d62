// Stands in for androidx.activity's EdgeToEdgeApi30: content goes into every cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class Api30Strategy extends Api29Strategy {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
