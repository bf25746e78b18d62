// Stand-in for the activity BackHandler composable and DataStore's file exception helper.
package helpers

import activity.MainViewModel
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.task.Remembered
import java.io.File
import java.io.IOException
import runtime.DisposableEffectResult
import runtime.Effects

object Helpers {
    /** Adds a callback to the activity's back dispatcher while this call is composed; each pass sets its enabled flag and action. */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: () -> Any?, composer: app.task.Composer, changed: Int) {
        var held = composer.rememberedValue()
        if (held === Remembered.EMPTY) {
            held = MainViewModel.BackCallback()
            composer.updateRememberedValue(held)
        }
        val callback = held as MainViewModel.BackCallback
        callback.enabled = enabled
        callback.onBack = onBack
        val activity = composer.consume(AndroidCompositionLocals_androidKt.b) as MainViewModel
        // Unlike androidx, no lifecycle gates this callback; it stays while composed, even when
        // stopped.
        Effects.disposableEffect(composer, activity, { _: Any? ->
            activity.backCallbacks.add(callback)
            DisposableEffectResult { activity.backCallbacks.remove(callback) }
        })
    }

    @JvmStatic
    fun fileException(file: File, cause: IOException): shared.StorageException =
        shared.StorageException(
            "Unable to access ${file.absolutePath} (exists=${file.exists()}, file=${file.isFile}, read=${file.canRead()}, write=${file.canWrite()})",
            cause
        )
}
