// Stand-in for R8-merged kotlinx.coroutines flow operators: onCompletion (7), onStart (8), takeWhile (10), dropWhile (2-arg form).
package C

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile

class k0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Flow<Any?> {
    /** dropWhile: [upstream] without its leading values that match [predicate] */
    constructor(upstream: Any?, predicate: Any?) : this(0, upstream, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            7 -> {
                // The action gets only the cause; kotlinx's onCompletion also passes a collector
                // to emit into.
                var cause: Throwable? = null
                try {
                    (first as Flow<Any?>).collect(collector)
                } catch (e: Throwable) {
                    cause = e
                    throw e
                } finally {
                    (second as suspend (Any?) -> Any?).invoke(cause)
                }
            }
            8 -> {
                // The action gets a scope, not kotlinx's emitting collector.
                coroutineScope { (first as suspend (Any?) -> Any?).invoke(this) }
                (second as Flow<Any?>).collect(collector)
            }
            10 -> (first as Flow<Any?>).takeWhile { (second as suspend (Any?) -> Any?).invoke(it) == true }.collect(collector)
            else -> (first as Flow<Any?>).dropWhile { (second as suspend (Any?) -> Any?).invoke(it) == true }.collect(collector)
        }
    }
}
