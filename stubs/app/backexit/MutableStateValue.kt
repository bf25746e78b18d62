package app.backexit

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under its readable name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class MutableStateValue(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** StateFlowImpl.updateState: a null [expect] sets the value unconditionally, else compare-and-set. */
    fun update(expect: Any?, newValue: Any?): Boolean {
        if (expect == null) {
            value = newValue
            return true
        }
        return compareAndSet(expect, newValue)
    }
}
