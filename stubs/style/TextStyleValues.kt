// Stand-in for Compose UI text style values (TextAlign, TextDirection, LineBreak, Hyphens, TextIndent, LineHeightStyle,
// TextMotion, BaselineShift, TextGeometricTransform, TextDecoration) as restored by the text savers.
package style

/**
 * Each class here compares by identity, while the Compose types compare by value.
 */
class Alignment(@JvmField val value: Int)

class Direction(@JvmField val value: Int)

class BreakMode(@JvmField val value: Int)

class Hyphenation(@JvmField val value: Int)

class Decoration(@JvmField val value: Int)

class MotionLinearity(@JvmField val value: Int)

class Indent(@JvmField val firstLine: Long, @JvmField val restLine: Long)

class LineHeightSpec(@JvmField val alignment: Float, @JvmField val trim: Int)

class MotionAttributes(@JvmField val linearity: Int, @JvmField val subpixelTextPositioning: Boolean)

class BaselineShiftValue(@JvmField val multiplier: Float)

class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
