// Stand-in for Compose UI graphics Color (a packed long: sRGB ARGB in the high 32 bits) and its Color(int/long) factories.
package graphics

class ColorValue(@JvmField val value: Long) {
    companion object {
        /** Color.Unspecified */
        @JvmField
        val unspecified: Long = 16L
    }
}

object ColorFactory {
    @JvmStatic
    fun fromInt(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    @JvmStatic
    fun fromLong(argb: Long): Long = (argb and 0xffffffffL) shl 32
}
