package app.insets;

import android.view.Window;

/** v4.InsetsController for API 26-29. */
public final class InsetsControllerApi26 extends v4.InsetsController {
    public InsetsControllerApi26(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        super(window, keyboardController, flags);
    }
}
