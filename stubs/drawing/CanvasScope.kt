// Stand-in for Compose UI DrawScope over an android.graphics.Canvas (size and stroked arcs).
package drawing

import android.graphics.Canvas
import android.graphics.Paint

class StrokeStyle(@JvmField val width: Float, @JvmField val cap: Int = 0)

class CanvasScope(@JvmField val canvas: Canvas, private val width: Float, private val height: Float) {
    /** width and height float bits packed in one long */
    fun packedSize(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** color is a packed Compose color (ARGB in the high 32 bits); cap 1 is round */
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            strokeWidth = style.width
            strokeCap = if (style.cap == 1) Paint.Cap.ROUND else Paint.Cap.BUTT
            // Reads sRGB bits only; Compose converts colours of other spaces too.
            this.color = (color ushr 32).toInt()
        }
        canvas.drawArc(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()), startAngle, sweepAngle, false, paint)
    }
}
