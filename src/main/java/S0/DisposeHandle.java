package S0;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;

import app.startup.WebScreenModel;
import runtime.DisposableEffectResult;

/**
 * DisposableEffect handles: kind 1 releases the splash SoundPool, kind 2 leaves the full-screen
 * video mode of the activity, kind 3 disposes the web screen's model, kind 4 holds nothing to undo.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Kind 4 and any other kind match no branch, so dispose does nothing.
        if (kind == 1) {
            ((SoundPool) target).release();
        } else if (kind == 2) {
            // A null target for kind 2 skips leaving the mode.
            if (target != null) {
                // UNSPECIFIED hands the orientation back to the system after the full-screen
                // video.
                v4.InsetsController.applyScreenMode((Activity) target, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, "exit");
            }
        } else if (kind == 3) {
            ((WebScreenModel) target).dispose();
        }
    }
}
