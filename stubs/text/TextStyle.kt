// Stand-in for Compose UI text TextStyle (the fields the press-scale button label sets; the mask marks defaults).
package text

class TextStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: font.FontWeight?,
    @JvmField val letterSpacing: Long,
    @JvmField val shadow: graphics.Shadow?,
    @JvmField val lineHeight: Long,
    @JvmField val defaults: Int,
)
