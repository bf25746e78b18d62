/*
 * Starts the prepared player at the configured volume on both channels and, in debug, schedules a
 * pause.
 */
package app.splash.video;

import android.media.MediaPlayer;

/** Starts playback once prepared, unless the view was released meanwhile. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashVideoView view;

    public PreparedListener(SplashVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Preparing is asynchronous, so the view may have been released before this callback runs.
        if (view.released) {
            return;
        }
        mp.setVolume(view.config.volume, view.config.volume);
        mp.start();
        // A debugPauseMs of 0 or less posts no pause task.
        if (view.config.debugPauseMs > 0) {
            view.postDelayed(view.pauseTask, view.config.debugPauseMs);
        }
    }
}
