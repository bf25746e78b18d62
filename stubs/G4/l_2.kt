// Stand-in for R8-merged FlowCollector lambdas: kind 2 hands events of one class to a handler, kind 4 publishes into a produceState scope.
package G4

import kotlinx.coroutines.flow.FlowCollector

class l_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> if ((first as Class<*>).isInstance(value)) (third as O3.EventHandler).onEvent(second as X1.c_2, value)
            else -> (first as C.B0_2).value = value
        }
    }
}
