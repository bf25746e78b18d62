/*
 * Runnable that carries out one of three deferred actions on a SplashVideoView, chosen by kind.
 * Kind 0 releases the renderer's Surface and SurfaceTexture and is queued to the GL thread by
 * releasePlayer. Kind 1 is the view's posted render request. Any other kind pauses playback if it
 * is running.
 */
package app.splash.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import app.deviceinfo.ResultUtils;

/**
 * Deferred work on the splash video view; kind selects the action.
 *
 */
public final class SplashVideoTask implements Runnable {
    public final int kind;
    public final SplashVideoView view;

    public SplashVideoTask(SplashVideoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AlphaVideoRenderer alphaVideoRenderer = this.view.renderer;
                alphaVideoRenderer.ready = false;
                Surface surface = alphaVideoRenderer.surface;
                if (surface != null) {
                    surface.release();
                }
                // Each reference is nulled after release, so running this a second time finds
                // nulls and does nothing more.
                alphaVideoRenderer.surface = null;
                SurfaceTexture surfaceTexture = alphaVideoRenderer.surfaceTexture;
                if (surfaceTexture != null) {
                    // The frame listener is detached before release, so no frame callback arrives
                    // for a released texture.
                    surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) null);
                }
                SurfaceTexture surfaceTexture2 = alphaVideoRenderer.surfaceTexture;
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                alphaVideoRenderer.surfaceTexture = null;
                return;
            case 1:
                // Goes through requestRenderAt so that the throttle's lastRenderTime is updated
                // and renderScheduled is cleared.
                this.view.requestRenderAt(SystemClock.uptimeMillis());
                return;
            default:
                SplashVideoView videoView = this.view;
                Object obj = videoView.mediaPlayer;
                // Skipped once releasePlayer has set released. Otherwise it pauses only while
                // isPlaying reports true, and any exception is wrapped and discarded.
                if (!videoView.released) {
                    try {
                        if (((MediaPlayer) obj).isPlaying()) {
                            Log.d(videoView.tag, "debug pause at currentPosition=" + ((MediaPlayer) obj).getCurrentPosition());
                            ((MediaPlayer) obj).pause();
                            return;
                        }
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                        return;
                    }
                }
                return;
        }
    }
}
