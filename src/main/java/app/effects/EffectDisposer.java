package app.effects;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import runtime.DisposableEffectResult;

/** DisposableEffect handles: kind 2 leaves the full-screen video mode of the activity; kind 4 (SwitchFunction kind 21) holds nothing to undo. */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public EffectDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 2 && target != null) {
            v4.InsetsController.applyScreenMode((Activity) target, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, "exit");
        }
    }
}
