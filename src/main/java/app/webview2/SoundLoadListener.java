package app.webview2;

import android.media.SoundPool;

import C.j0_2;
import C.t0_2;

/** Keeps the splash sound's sample id and marks it loaded once SoundPool has it. */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final t0_2 sampleId;
    public final j0_2 loaded;

    public SoundLoadListener(t0_2 sampleId, j0_2 loaded) {
        this.sampleId = sampleId;
        this.loaded = loaded;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int id, int status) {
        // SoundPool reports status 0 on success. On any other status both holders keep their
        // previous values, so the sound stays marked as not loaded.
        if (status == 0) {
            sampleId.setValue(id);
            loaded.setValue(true);
        }
    }
}
