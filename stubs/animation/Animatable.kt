// Stand-in for Compose animation-core Animatable: its value lives in a state (internalState); animateTo moves it to the
// target (no frame clock here, so it gets there in one step).
package animation

class Animatable(initialValue: Float, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?) {
    @JvmField
    val internalState = C.w0(initialValue)

    /**
     * Ignores the spec and returns nothing, where the library returns an AnimationResult.
     */
    suspend fun animateTo(target: Float, spec: Any?) {
        internalState.value = target
    }
}
