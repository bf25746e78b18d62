// Stands in for androidx.core WindowInsetsControllerCompat.Impl35 (the system bars of a window).
package insets;

import android.view.Window;

/** v4.InsetsController for API 35+. */
public final class Api35BarsController extends v4.InsetsController {
    public Api35BarsController(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
