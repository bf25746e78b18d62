/*
 * Plays the splash video and leaves the splash through finishSplash, the single exit for
 * completion, errors and the timeout. splashScreen keeps its state across recompositions with
 * keep: the done and finished flags, the video's aspect ratio, a one-stream SoundPool with its
 * sound id and loaded flag, and the video view itself. The view's callbacks update the ratio, play
 * the sound when playback starts and send completion into finishSplash.
 */
package splash

import C.K0_2
import C.j0_2
import C.w0
import android.content.Context
import android.media.SoundPool
import android.net.Uri
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.navigation.NavigationCallback
import app.splash.video.AlphaVideoConfig
import app.splash.video.SplashVideoView
import app.task.Composer
import app.task.Remembered
import app.task.VideoCallbacks
import app.task.VideoOptions
import app.util.SwitchFunction
import app.webview2.ConstraintsContent
import app.webview2.EffectBlock
import app.webview2.PlaybackStartListener
import com.welvitra.dynamicdisk.R
import app.splash.video.Analytics2
import org.json.JSONObject
import runtime.Effects

/**
 * Ends the splash once, whichever comes first of completion, error and timeout: [done] guards it,
 * [markFinished] sets the screen's finished flag, then the latest onFinish ([onFinish] holds it) runs.
 */
fun finishSplash(done: j0_2, onFinish: j0_2, reason: String, markFinished: () -> Unit) {
    // A second caller, such as the timeout after completion, returns here, so markFinished, the
    // log, the analytics event and onFinish each run at most once.
    if (done.value == true) return
    done.value = true
    markFinished()
    Log.i("SplashScreen", "finish reason=$reason")
    Analytics2.track("splash_finish", JSONObject().put("reason", reason))
    (onFinish.value as Function0<*>).invoke()
}

@Suppress("UNCHECKED_CAST")
private inline fun <T> Composer.keep(init: () -> T): T {
    var held = rememberedValue()
    // rememberedValue gives Remembered.EMPTY only before anything is stored, so init runs once and
    // later passes get the same object back.
    if (held === Remembered.EMPTY) {
        held = init()
        updateRememberedValue(held)
    }
    return held as T
}

/** The splash: the packed-alpha video sized to its ratio, its sound from the first frame on, then [onFinish]. */
fun splashScreen(onFinish: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1051329745)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val done = composer.keep { w0(false) }
    val finished = composer.keep { w0(false) }
    // Callbacks built once inside keep read this state, so they still call the current onFinish
    // after recomposition.
    val latestOnFinish = Effects.rememberUpdatedState(onFinish, composer) as j0_2
    // Width over height, portrait 9:16 until onVideoSize reports the real size.
    val ratio = composer.keep { w0(9f / 16f) }
    val config = AlphaVideoConfig.DEFAULT
    Effects.disposableEffect(composer, config, SwitchFunction(12, config))
    val sound = composer.keep { SoundPool.Builder().setMaxStreams(1).build() }
    val soundId = composer.keep { w0(0) }
    val soundLoaded = composer.keep { w0(false) }
    Effects.disposableEffect(composer, sound, EffectBlock(sound, context, soundId, soundLoaded, 0))
    val view = composer.keep {
        val callbacks = object : VideoCallbacks {
            override fun onVideoSize(width: Int, height: Int) {
                // The ratio comes from the frame size scaled by the RGB region's width and height,
                // not from the raw frame size.
                ratio.value = width * config.rgbRegion.width / (height * config.rgbRegion.height)
            }

            override fun onCompletion() = finishSplash(done, latestOnFinish, "completion") { finished.value = true }
        }
        val started = PlaybackStartListener {
            // The sound plays only if soundLoaded is already true when playback starts; otherwise
            // this start stays silent.
            if (soundLoaded.value == true) sound.play(soundId.value as Int, 1f, 1f, 1, 0, 1f)
        }
        val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.splash_video}")
        SplashVideoView(context, uri, config, callbacks, started, VideoOptions(0f, 0L), NavigationCallback(done, latestOnFinish, finished))
    }
    // Keyed on Unit, so it launches once while the screen stays composed, sharing done, onFinish
    // and finished with the other exits.
    Effects.launchedEffect(composer, Unit, K0_2(done, latestOnFinish, finished, 5))
    r.i_2.a(layout.Sizes.fillMaxSize, ui.Alignments.center, N.f_2(-1254839186, true, ConstraintsContent(view, ratio)), composer as C.L_2, 0)
    composer.endRestartGroup()
}
