/*
 * Listens for player info events and reports only the first rendered frame to the view.
 */
package app.splash.video;

import android.media.MediaPlayer;

/** The first rendered frame (MEDIA_INFO_VIDEO_RENDERING_START) is the start of playback. */
public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final SplashVideoView view;

    public InfoListener(SplashVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            view.notifyPlaybackStarted();
        }
        // Returns false for every code, so the event counts as not handled. Buffering and other
        // info codes are ignored here.
        return false;
    }
}
