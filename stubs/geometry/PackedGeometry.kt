// Stand-in for Compose UI geometry value classes (Offset, Size, Rect) and the size helpers.
package geometry

class PackedPoint(@JvmField val packed: Long)

class PackedSize(@JvmField val packed: Long)

class QuadHolder(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)

/**
 * Unlike Compose, minDimension takes no abs.
 */
object SizeMath {
    /** the smaller of the two sides of a packed size */
    @JvmStatic
    fun minDimension(packed: Long): Float =
        minOf(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
}
