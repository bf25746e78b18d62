// Stand-in for Compose animation-core AnimationVector1D/2D/4D (the float values the two-way converters fill).
package vectors

class FloatValue(@JvmField val value: Float)

class FloatPair(@JvmField val first: Float, @JvmField val second: Float)

class FloatQuad(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)
