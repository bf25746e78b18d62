// Stand-in for an R8-merged class: Compose animation-core's single-spec Animations (ctor (float): one spring for every
// component), a SafeFlow (ctor (block)) and the DataStore state-to-value map (ctor (14, upstream)).
package y3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class c_2 private constructor(private val kind: Int, private val target: Any?, private val spring: m.u_2?) : m.o_2, Flow<Any?> {
    // 0.01 is Compose's default spring visibility threshold
    constructor(dampingRatio: Float) : this(-1, null, m.u_2(dampingRatio, 0.01f))

    /** flow { block() } */
    constructor(block: Any?) : this(-2, block, null)

    constructor(kind: Int, upstream: Any?) : this(kind, upstream, null)

    override fun get(index: Int): m.t_2 = spring!!

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == -2) {
            (target as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
            return
        }
        (target as Flow<Any?>).collect { state ->
            when (state) {
                is j1.c_2 -> collector.emit(state.b)
                is j1.L_2 -> throw state.b
                else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
