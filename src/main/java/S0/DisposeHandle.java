package S0;

import android.media.SoundPool;

import app.startup.WebScreenModel;
import runtime.DisposableEffectResult;

/** DisposableEffect handles: kind 1 releases the splash SoundPool, kind 3 disposes the web screen's model. */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((SoundPool) target).release();
        } else {
            ((WebScreenModel) target).dispose();
        }
    }
}
