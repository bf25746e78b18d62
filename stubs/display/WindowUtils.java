// Stands in for androidx.core's API 28 window helper: content may extend into the short-edge display cutouts.
package display;

import android.view.WindowManager;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
