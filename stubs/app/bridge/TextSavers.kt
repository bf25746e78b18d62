// Stand-in for Compose UI text Savers / PlatformSavers and the saved text styles they restore (AnnotatedString parts).
package app.bridge

/**
 * Each saver here only restores, unlike the library's Saver, which also saves; it rebuilds one
 * style part from a saved number or list, and the classes below just hold the restored fields.
 */
class TextSaver(@JvmField val restore: (Any) -> Any?)

class StringAnnotation(@JvmField val value: String)

class MatchMode(@JvmField val value: Int)

class PlatformParagraphAttributes(@JvmField val matchMode: Int, @JvmField val includeFontPadding: Boolean)

class ParagraphAttributes(
    @JvmField val alignment: Int,
    @JvmField val direction: Int,
    @JvmField val lineHeight: Long,
    @JvmField val indent: style.Indent?,
    @JvmField val platformStyle: PlatformParagraphAttributes?,
    @JvmField val lineHeightSpec: style.LineHeightSpec?,
    @JvmField val breakMode: Int,
    @JvmField val hyphenation: Int,
    @JvmField val motion: style.MotionAttributes?,
)

class SpanAttributes(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val weight: fonts.Weight?,
    @JvmField val fontStyle: fonts.Slant?,
    @JvmField val synthesis: fonts.Synthesis?,
    @JvmField val featureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: style.BaselineShiftValue?,
    @JvmField val geometricTransform: style.GeometricTransform?,
    @JvmField val locales: locales.LocaleSet?,
    @JvmField val background: Long,
    @JvmField val decoration: style.Decoration?,
    @JvmField val shadow: graphics.Shadow?,
)

object Savers {
    @JvmField val alignmentSaver = TextSaver { style.Alignment(it as Int) }
    @JvmField val directionSaver = TextSaver { style.Direction(it as Int) }
    @JvmField val unitSaver = TextSaver { units.PackedUnit(it as Long) }
    @JvmField val indentSaver = TextSaver { val l = it as List<*>; style.Indent(l[0] as Long, l[1] as Long) }
    @JvmField val lineHeightSaver = TextSaver { val l = it as List<*>; style.LineHeightSpec(l[0] as Float, l[1] as Int) }
    @JvmField val hyphenationSaver = TextSaver { style.Hyphenation(it as Int) }
    @JvmField val weightSaver = TextSaver { fonts.Weight(it as Int) }
    @JvmField val fontStyleSaver = TextSaver { fonts.Slant(it as Int) }
    @JvmField val synthesisSaver = TextSaver { fonts.Synthesis(it as Int) }
    @JvmField val baselineShiftSaver = TextSaver { style.BaselineShiftValue(it as Float) }
    @JvmField val transformSaver = TextSaver { val l = it as List<*>; style.GeometricTransform(l[0] as Float, l[1] as Float) }
    @JvmField val localeListSaver = TextSaver { locales.LocaleSet((it as List<*>).map { tag -> java.util.Locale.forLanguageTag(tag as String) }) }
    @JvmField val decorationSaver = TextSaver { style.Decoration(it as Int) }
    @JvmField val shadowSaver = TextSaver { val l = it as List<*>; graphics.Shadow(l[2] as Float, l[0] as Long, l[1] as Long) }
}

object PlatformSavers {
    @JvmField val platformParagraphSaver = TextSaver(ValueTransform(3))
    @JvmField val matchModeSaver = TextSaver(ValueTransform(4))
    @JvmField val breakModeSaver = TextSaver(ValueTransform(5))
    @JvmField val motionSaver = TextSaver(ValueTransform(6))
    @JvmField val linearitySaver = TextSaver(ValueTransform(7))
}
