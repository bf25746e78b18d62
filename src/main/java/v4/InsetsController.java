// Its instance part stands in for androidx.core WindowInsetsControllerCompat (subclasses in stubs/app/insets and stubs/insets).
package v4;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The system bars of a window (androidx WindowInsetsControllerCompat, whose subclasses pick the API
 * level), plus the app's screen mode for full-screen video.
 */
public class InsetsController {
    public final Window window;
    public final cn.thinkingdata.analytics.tasks.TaskCounter keyboardController;
    public final int flags;

    public InsetsController(Window window, cn.thinkingdata.analytics.tasks.TaskCounter keyboardController, int flags) {
        this.window = window;
        this.keyboardController = keyboardController;
        this.flags = flags;
    }

    /** Requests the orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) for a full-screen phase. */
    public static void applyScreenMode(Activity activity, int mode, String phase) {
        Log.i("webTrace", "applyScreenMode mode=" + mode + " phase=" + phase);
        // The mode is passed on unchecked.
        activity.setRequestedOrientation(mode);
    }

    /** types: WindowInsetsCompat.Type bits, 1 status bars, 2 navigation bars, 4 caption bar, 512 system overlays. */
    public void hide(int types) {
        // API 30 added WindowInsetsController; older releases use the decor view's visibility
        // flags.
        if (Build.VERSION.SDK_INT >= 30) {
            int platform = ((types & 1) != 0 ? WindowInsets.Type.statusBars() : 0) | ((types & 2) != 0 ? WindowInsets.Type.navigationBars() : 0)
                    | ((types & 4) != 0 ? WindowInsets.Type.captionBar() : 0) | ((types & 512) != 0 && Build.VERSION.SDK_INT >= 34 ? WindowInsets.Type.systemOverlays() : 0);
            window.getInsetsController().hide(platform);
        } else {
            View decor = window.getDecorView();
            // Flags are only added, never cleared; only the status and navigation bits map here,
            // and the caption and overlay bits are ignored.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | ((types & 1) != 0 ? View.SYSTEM_UI_FLAG_FULLSCREEN : 0) | ((types & 2) != 0 ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0));
        }
    }

    public void hideSystemBars() {
        // 519 = 1 + 2 + 4 + 512: status bars, navigation bars, caption bar and system overlays.
        hide(519);
    }

    /** behavior 2: the bars come back transiently on a swipe. */
    public void setSystemBarsBehavior(int behavior) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Any value other than 2 gives the default behaviour.
            window.getInsetsController().setSystemBarsBehavior(behavior == 2 ? WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE : WindowInsetsController.BEHAVIOR_DEFAULT);
        } else if (behavior == 2) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void setSwipeBehavior() {
        setSystemBarsBehavior(2);
    }
}
