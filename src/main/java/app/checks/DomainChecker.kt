package app.checks

import android.util.Log
import app.splash.video.DomainManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks launched from the Application; [kind] selects the block.
 * Kind 4: splash pre-check, logs the domain the splash screen will hand to the web screen. It does no
 * network probe: selection and failover happen when the web screen loads (DomainManager.selectDomain).
 */
class DomainChecker(
    @JvmField val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only kind 4 logs; every other kind returns Unit at once, and receiver is never read.
        when (kind) {
            4 -> Log.i("DomainManager", "Splash pre-check current=${DomainManager.currentDomain} candidates=${DomainManager.domains}")
        }
        return Unit
    }
}
