// Stand-in for an R8-merged Compose snapshotFlow body: kind 1 emits what the reader (first) returns.
package C

import kotlinx.coroutines.flow.FlowCollector

class L0_2(@JvmField val first: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((first as () -> Any?).invoke())
    }
}
