// Stand-in for the activity BackHandler composable and DataStore's file exception helper.
package helpers

import java.io.File
import java.io.IOException

object Helpers {
    /** the back action of the last BackHandler composed while enabled (null when none is) */
    @JvmField
    @Volatile
    var activeBackAction: (() -> Any?)? = null

    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: () -> Any?, composer: app.task.Composer, changed: Int) {
        activeBackAction = if (enabled) onBack else null
    }

    @JvmStatic
    fun fileException(file: File, cause: IOException): shared.StorageException =
        shared.StorageException(
            "Unable to access ${file.absolutePath} (exists=${file.exists()}, file=${file.isFile}, read=${file.canRead()}, write=${file.canWrite()})",
            cause
        )
}
