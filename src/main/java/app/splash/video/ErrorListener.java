package app.splash.video;

import android.media.MediaPlayer;

/** A playback error goes to the screen's error callback (NavigationCallback kind 1); handled, so no completion follows. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashVideoView view;

    public ErrorListener(SplashVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        view.tracker.invoke(what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener afterwards.
        return true;
    }
}
