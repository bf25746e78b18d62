// Stand-in for Compose UI text Shadow and the label colours of the press-scale button (packed Compose colours).
package graphics

class Shadow(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long)

object Colors {
    @JvmField
    val labelColor: Long = ColorFactory.fromLong(0xFFFFFFFFL)

    /** Color.copy(alpha) */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val argb = (color ushr 32) and 0x00FFFFFFL
        return ColorFactory.fromLong(argb or ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 24))
    }
}
