/*
 * A GLSurfaceView that decodes a video with MediaPlayer and draws it through AlphaVideoRenderer,
 * drawing only on request. The constructor wires the renderer, GL settings and player listeners,
 * then sets the data source. Render requests pass through the kind-0 DispatchFunction throttle
 * into requestRenderAt, which records lastRenderTime and calls requestRender. releasePlayer is the
 * teardown path, run on detach; it sets released, after which render, playback-start and pause
 * requests do nothing.
 */
package app.splash.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Surface;

import app.deviceinfo.ResultUtils;
import app.navigation.NavigationCallback;
import app.task.VideoCallbacks;
import app.task.VideoOptions;
import app.webview2.PlaybackStartListener;
import app.webview2.VideoViewAction;
import app.result.ResultFailure;
import kotlin.Unit;

import java.io.IOException;

/**
 * OpenGL surface that plays the splash video through the alpha video renderer.
 *
 */
public final class SplashVideoView extends GLSurfaceView {
    public final VideoOptions config;

    public final VideoCallbacks callbacks;
    public final PlaybackStartListener listener;
    public final NavigationCallback tracker;
    public final AlphaVideoRenderer renderer;
    public final String tag;

    public final MediaPlayer mediaPlayer;
    public final SplashVideoTask pauseTask;
    public final SplashVideoTask renderTask;
    /**
     * 1000 / 30 in integer division gives 33 ms, clamped to at least 1; the kind-0 throttle reads
     * it.
     */
    public final long frameIntervalMs;
    /**
     * Set by notifyPlaybackStarted so the listener fires at most once.
     */
    public boolean playbackStarted;
    public boolean released;
    /**
     * uptimeMillis of the last requested render; the throttle measures elapsed time from it.
     */
    public long lastRenderTime;
    /**
     * True while renderTask is posted; cleared when requestRenderAt cancels the post or runs.
     */
    public boolean renderScheduled;
    public boolean rendererReady;

    public SplashVideoView(
            Context context,
            Uri uri,
            AlphaVideoConfig alphaVideoConfig,
            VideoCallbacks videoCallbacks,
            PlaybackStartListener videoListener,
            VideoOptions videoConfig,
            NavigationCallback videoDebugTracker
    ) {
        super(context);
        this.callbacks = videoCallbacks;
        this.listener = videoListener;
        this.config = videoConfig;
        this.tracker = videoDebugTracker;
        this.tag = "SplashVideo";
        this.frameIntervalMs = Math.max(1L, 1000 / 30);
        this.renderTask = new SplashVideoTask(this, 1);
        this.mediaPlayer = new MediaPlayer();
        // Passed to the renderer; invoking it runs the kind-0 throttle instead of calling
        // requestRender directly.
        DispatchFunction throttledRender = new DispatchFunction(0, this, SplashVideoView.class, "requestRenderThrottled", "requestRenderThrottled()V", 0, 0, 0);
        VideoViewAction viewAction = new VideoViewAction(this, 1);
        this.renderer = new AlphaVideoRenderer(alphaVideoConfig, throttledRender, viewAction);
        this.pauseTask = new SplashVideoTask(this, 2);
        // OpenGL ES 2 context kept across pause, with an 8-bit RGBA config, a 16-bit depth buffer,
        // no stencil, and the surface placed above the window.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        setZOrderOnTop(true);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(-3);
        setRenderer(this.renderer);
        // Render mode 0 is RENDERMODE_WHEN_DIRTY: frames are drawn only when requestRender is
        // called, so the throttle decides when drawing happens.
        setRenderMode(0);
        this.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        this.mediaPlayer.setOnInfoListener(new InfoListener(this));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        this.mediaPlayer.setOnErrorListener(new ErrorListener(this));
        try {
            this.mediaPlayer.setDataSource(context, uri);
            Log.d(this.tag, "setDataSource uri=" + uri + " maxRenderFps=" + 30);
        } catch (IOException th) {
            this.mediaPlayer.release();
            throw throwUnchecked(th);
        }
    }

    public final void notifyPlaybackStarted() {
        // Does nothing after release or after the first start.
        if (!this.playbackStarted && !this.released) {
            this.playbackStarted = true;
            Log.d(this.tag, "dispatchPlaybackStarted");
            PlaybackStartListener listener = this.listener;
            if (listener != null) {
                listener.onPlaybackStarted();
            }
        }
    }

    public final void requestRenderAt(long frameTimeMillis) {
        if (this.released) {
            return;
        }
        // A render now replaces a pending posted one, so the posted task is cancelled to avoid a
        // second draw in the same interval.
        if (this.renderScheduled) {
            removeCallbacks(this.renderTask);
            this.renderScheduled = false;
        }
        this.lastRenderTime = frameTimeMillis;
        requestRender();
    }

    // 释放播放器: 包含Surface解绑、MediaPlayer安全停止与资源GL清理

    public final void releasePlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // The released flag makes a second call do nothing; it is set first, so render and pause
        // requests arriving during teardown already see it.
        if (!this.released) {
            this.released = true;
            // Posted pause and render tasks are removed first, so neither touches the player after
            // it is released.
            removeCallbacks(this.pauseTask);
            removeCallbacks(this.renderTask);
            // Each teardown step has its own try, so a failing onPause, setSurface, stop or reset
            // does not skip the later steps.
            try {
                onPause();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            try {
                mediaPlayer.setSurface((Surface) null);
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            try {
                mediaPlayer.stop();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            try {
                mediaPlayer.reset();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            mediaPlayer.release();
            Object outcome = Unit.INSTANCE;
            try {
                // Surface cleanup runs as kind 0 on the GL thread; outcome stays Unit unless
                // queueEvent itself throws.
                queueEvent(new SplashVideoTask(this, 0));
            } catch (Throwable th) {
                outcome = ResultUtils.createFailure(th);
            }
            // If the GL thread could not take the cleanup, release the renderer surfaces here.
            Throwable failure = ResultFailure.exceptionOrNull(outcome);
            if (failure != null) {
                AlphaVideoRenderer alphaVideoRenderer = this.renderer;
                alphaVideoRenderer.ready = false;
                Surface surface = alphaVideoRenderer.surface;
                if (surface != null) {
                    surface.release();
                }
                alphaVideoRenderer.surface = null;
                SurfaceTexture surfaceTexture = alphaVideoRenderer.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener) null);
                }
                SurfaceTexture surfaceTexture2 = alphaVideoRenderer.surfaceTexture;
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                alphaVideoRenderer.surfaceTexture = null;
            }
        }
    }

    public void onDetachedFromWindow() {
        // Releasing before the superclass call queues the GL cleanup before GLSurfaceView tears
        // down its render thread.
        releasePlayer();
        super.onDetachedFromWindow();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
