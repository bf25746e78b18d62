package app.task

import app.splash.video.DomainManager
import kotlin.coroutines.Continuation

/** DomainSwitcher's domain selector (kind 2): the healthy domain after [failed] failed, "" when none answers. */
class DomainChecker(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    /**
     * SuspendTask casts the result to String; "" means no domain answered.
     */
    override suspend fun invoke(failed: Any?): Any? = DomainManager.selectDomain(failed as String?)
}
