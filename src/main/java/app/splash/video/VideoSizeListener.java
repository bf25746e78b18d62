package app.splash.video;

import android.media.MediaPlayer;

/** Hands the decoded frame size to the renderer (texel size) and the screen (aspect ratio). */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final SplashVideoView view;

    public VideoSizeListener(SplashVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A 0x0 size is skipped because it would make the texel sizes infinite. A width of 1920
        // gives a texelWidth of 1/1920.
        if (width > 0 && height > 0) {
            view.renderer.texelWidth = 1f / width;
            view.renderer.texelHeight = 1f / height;
            view.callbacks.onVideoSize(width, height);
        }
    }
}
