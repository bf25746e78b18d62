package app.backexit

/** The same MutableStateFlow as G4.M_2 under its readable name. */
open class MutableStateValue(initial: Any?) : G4.M_2(initial) {
    /** StateFlowImpl.updateState: a null [expect] sets the value unconditionally, else compare-and-set. */
    fun update(expect: Any?, newValue: Any?): Boolean {
        if (expect == null) {
            value = newValue
            return true
        }
        return compareAndSet(expect, newValue)
    }
}
