// Stands in for androidx.core WindowInsetsControllerCompat.Impl30 (the system bars of a window).
package app.insets;

import android.view.Window;

/** v4.InsetsController for API 30+ (and the plain fallback). */
public final class InsetsControllerImpl extends v4.InsetsController {
    public InsetsControllerImpl(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
