// Stands in for androidx.core WindowInsetsControllerCompat.Impl26 (the system bars of a window).
package app.insets;

import android.view.Window;

/** v4.InsetsController for API 26-29. */
public final class InsetsControllerApi26 extends v4.InsetsController {
    public InsetsControllerApi26(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
