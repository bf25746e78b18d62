package app.splash.video;

import android.media.MediaPlayer;

/** The video played to its end: the splash is done. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashVideoView view;

    public CompletionListener(SplashVideoView view) {
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Runs only after normal playback, because ErrorListener returns true on errors and that
        // suppresses completion.
        view.callbacks.onCompletion();
    }
}
