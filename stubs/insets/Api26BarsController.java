// Stands in for androidx.core WindowInsetsControllerCompat.Impl26 (the system bars of a window).
package insets;

import android.view.Window;

/** v4.InsetsController for API 26-29. */
public final class Api26BarsController extends v4.InsetsController {
    public Api26BarsController(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
