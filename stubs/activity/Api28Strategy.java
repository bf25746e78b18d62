// Stands in for androidx.activity's EdgeToEdgeApi28: content goes into short-edge cutouts.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class Api28Strategy extends Api26Strategy {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
