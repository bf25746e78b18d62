package G4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.StateFlowImpl under its short name: a MutableStateFlow; `f` = compareAndSet, `g` = set value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class M_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun f(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun g(newValue: Any?) {
        value = newValue
    }
}
