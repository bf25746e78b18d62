package app.task

import android.util.Log
import app.deviceinfo.ResultUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs launched from Java; [kind] selects the job, [receiver] and [arg] are its inputs.
 * Kind 4: device-info warm-up at start-up (receiver: the Application).
 */
class SuspendTask(
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            4 -> warmUpDeviceInfo()
        }
        return Unit
    }

    private fun warmUpDeviceInfo() {
        val info = ResultUtils.deviceInfoProvider?.get()
        Log.i("SuspendTask", "device info warm-up done, collected=${info != null}")
    }
}
