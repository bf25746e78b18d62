package app.task

import android.util.Log
import app.deviceinfo.ResultUtils
import app.splash.video.WhiteScreenTracker
import app.webview3.DomainSwitcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Background jobs launched from Java; [kind] selects the job, [receiver] and [arg] are its inputs.
 * Kind 4: device-info warm-up at start-up (receiver: the Application).
 * Kind 10: white-screen watchdog of the traced url [arg] (receiver: WhiteScreenTracker).
 * Kind 11: domain switch away from the domain [arg] (receiver: DomainSwitcher).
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
            // Any other kind returns Unit at once.
            4 -> warmUpDeviceInfo()
            10 -> {
                // delay is cancellable, so the clock fires only if the job is still running when
                // the timeout passes.
                delay(WhiteScreenTracker.WATCHDOG_TIMEOUT_MS)
                (receiver as WhiteScreenTracker).clock.invoke(arg)
            }
            11 -> switchDomain(receiver as DomainSwitcher, arg as String)
        }
        return Unit
    }

    private suspend fun switchDomain(switcher: DomainSwitcher, failed: String) {
        // Only one switch per failed domain runs at a time; a second request returns without
        // selecting.
        if (!switcher.beginSwitch(failed)) {
            Log.i("SuspendTask", "domain switch from $failed already running")
            return
        }
        try {
            // An empty selection, meaning no domain answered, is passed on to onDomainSelected
            // unchanged.
            switcher.onDomainSelected(failed, switcher.selector.invoke(failed) as String)
        } finally {
            switcher.endSwitch(failed)
        }
    }

    private fun warmUpDeviceInfo() {
        // Without a provider, nothing is collected and the log reports collected=false.
        val info = ResultUtils.deviceInfoProvider?.get()
        Log.i("SuspendTask", "device info warm-up done, collected=${info != null}")
    }
}
