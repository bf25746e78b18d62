// Stands in for androidx.core WindowInsetsControllerCompat.Impl35 (the system bars of a window).
package app.insets;

import android.view.Window;

/** v4.InsetsController for API 35+. */
public final class InsetsControllerApi35 extends v4.InsetsController {
    public InsetsControllerApi35(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
