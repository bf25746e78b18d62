package app.backexit

import app.splash.video.DomainManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks launched from Java; [kind] selects the block.
 * Kind 6: remote domain config sync, started at launch when no domains are cached.
 * Kind 1: MainActivity's launch block; it does nothing.
 */
class DebugEvent(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only kind 6 does work; kind 1 and every other kind return Unit at once.
        when (kind) {
            6 -> DomainManager.syncConfig()
        }
        return Unit
    }
}
