package app.webview2;

import android.view.Surface;

import app.splash.video.SplashVideoView;

/** Kind 1: the renderer's Surface is ready, so the player draws into it and prepares. */
public final class VideoViewAction implements kotlin.jvm.functions.Function1 {
    public final SplashVideoView view;
    public final int kind;

    public VideoViewAction(SplashVideoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object surface) {
        // A released MediaPlayer must not be touched, so a Surface that arrives after release is
        // ignored.
        if (!view.released) {
            view.mediaPlayer.setSurface((Surface) surface);
            // Preparation starts only after the surface is set, so the first decoded frame has
            // somewhere to draw.
            view.mediaPlayer.prepareAsync();
            view.rendererReady = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
