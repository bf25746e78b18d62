// Stand-in for Compose animation-core spring() and the Float two-way converter.
package animation

object AnimationSpecs {
    class Spring(@JvmField val mask: Int, @JvmField val visibilityThreshold: Float) : AnimationSpec

    /** spring(visibilityThreshold); the mask marks the parameters left at their defaults */
    @JvmStatic
    fun spring(mask: Int, visibilityThreshold: Float): Any = Spring(mask, visibilityThreshold)

    /** Float.VectorConverter */
    @JvmField
    val floatConverter: Any = app.convert.ValueConverter(2)
}
