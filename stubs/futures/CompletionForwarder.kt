// Stand-in for the androidx privacysandbox completion handler that hands a Deferred's result to a future's completer.
package futures

import java.util.concurrent.CancellationException

class CompletionForwarder(@JvmField val kind: Int, @JvmField val completer: concurrent.Completer, @JvmField val deferred: kotlinx.coroutines.Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
