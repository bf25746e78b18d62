// Stand-in for Compose UI unit value classes (Dp, Offset, IntOffset, IntSize, TextUnit) as boxed values.
package units

class FloatHolder(@JvmField val value: Float)

class PackedOffset(@JvmField val packed: Long)

class PackedIntPair(@JvmField val packed: Long)

class PackedIntPairClamped(@JvmField val packed: Long)

class PackedUnit(@JvmField val value: Long)
