/*
 * Converts a single untyped value into another value, choosing the conversion by the integer
 * `kind` fixed at construction, so one function type can stand in for many small lambdas. Several
 * kinds rebuild paragraph, span, platform and motion attribute objects from saved lists,
 * delegating nested fields to `Savers` and `PlatformSavers`. Others format bytes as hex, join map
 * entries into `key=value` text, test a permission column, notify registered observers, detach
 * views from their parents, or draw a segmented ring on a canvas. Some kinds only return their
 * input or `Unit`.
 */
package app.bridge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.CoroutineDispatcher
import drawing.CanvasScope
import drawing.StrokeStyle
import fonts.Slant
import fonts.Synthesis
import fonts.Weight
import geometry.SizeMath
import graphics.ColorFactory
import graphics.ColorValue
import graphics.Shadow
import locales.LocaleSet
import observers.ObserverRegistry
import saving.RestoredState
import style.Alignment
import style.BaselineShiftValue
import style.BreakMode
import style.Decoration
import style.Direction
import style.GeometricTransform
import style.Hyphenation
import style.Indent
import style.LineHeightSpec
import style.MotionAttributes
import style.MotionLinearity
import units.PackedUnit
import web.QueryEncoder
import java.util.Locale

/**
 * `kind` is read on every call and never changes, so one instance always performs the same
 * conversion; any value not matched below falls to the final hex branch.
 */
class ValueTransform(val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong input type fails with a cast exception in every branch except kind 8, which uses a
     * safe cast and yields null instead.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> StringAnnotation((o as String?)!!)
        1 -> {
            val list = o as List<Any?>
            val savedAlignment = list[0]
            // Index 0 must hold a saved alignment: a null entry makes `!!` throw, so a missing
            // alignment is never silently defaulted.
            val alignment = (if (savedAlignment != null) Savers.alignmentSaver.restore(savedAlignment) as Alignment else null)!!.value
            val savedDirection = list[1]
            val direction = (if (savedDirection != null) Savers.directionSaver.restore(savedDirection) as Direction else null)!!.value
            val savedLineHeight = list[2]
            val lineHeight = (if (savedLineHeight != null) Savers.unitSaver.restore(savedLineHeight) as PackedUnit else null)!!.value
            val savedIndent = list[3]
            // Optional entries use either `false` or null to mean absent and restore to null; only
            // other values are passed to the saver.
            val indent = if (savedIndent == false || savedIndent == null) null else Savers.indentSaver.restore(savedIndent) as Indent
            val savedPlatformStyle = list[4]
            val platformStyle = if (savedPlatformStyle == false || savedPlatformStyle == null) null
            else PlatformSavers.platformParagraphSaver.restore(savedPlatformStyle) as PlatformParagraphAttributes
            val savedLineHeightSpec = list[5]
            val lineHeightSpec = if (savedLineHeightSpec == false || savedLineHeightSpec == null) null
            else Savers.lineHeightSaver.restore(savedLineHeightSpec) as LineHeightSpec
            val savedBreakMode = list[6]
            // Unlike the other optional-style entries, a `false` or null break mode reaches `!!`
            // and throws, because `.value` is required here.
            val breakMode = (if (savedBreakMode == false || savedBreakMode == null) null
            else PlatformSavers.breakModeSaver.restore(savedBreakMode) as BreakMode)!!.value
            val savedHyphenation = list[7]
            val hyphenation = (if (savedHyphenation != null) Savers.hyphenationSaver.restore(savedHyphenation) as Hyphenation else null)!!.value
            val savedMotion = list[8]
            val motion = if (savedMotion == false || savedMotion == null) null
            else PlatformSavers.motionSaver.restore(savedMotion) as MotionAttributes
            // The nine list entries are read by position, so the saved list must keep exactly this
            // order: alignment, direction, line height, indent, platform style, line-height spec,
            // break mode, hyphenation, motion.
            ParagraphAttributes(alignment, direction, lineHeight, indent, platformStyle, lineHeightSpec, breakMode, hyphenation, motion)
        }
        2 -> {
            val list = o as List<Any?>
            val savedColor = list[0]
            val color = (if (savedColor != null) {
                // A stored `false` restores to the unspecified color, an Int is rebuilt through
                // `ColorFactory`, and a null entry throws at the `!!` below.
                if (savedColor == false) ColorValue(ColorValue.unspecified) else ColorValue(ColorFactory.fromInt(savedColor as Int))
            } else null)!!.value
            // The unit restorer is fetched once and reused for both font size (index 1) and letter
            // spacing (index 7).
            val restoreUnit = Savers.unitSaver.restore
            val savedFontSize = list[1]
            val fontSize = (if (savedFontSize != null) restoreUnit(savedFontSize) as PackedUnit else null)!!.value
            val savedWeight = list[2]
            val weight = if (savedWeight == false || savedWeight == null) null else Savers.weightSaver.restore(savedWeight) as Weight
            val savedFontStyle = list[3]
            val fontStyle = if (savedFontStyle == false || savedFontStyle == null) null else Savers.fontStyleSaver.restore(savedFontStyle) as Slant
            val savedSynthesis = list[4]
            val synthesis = if (savedSynthesis == false || savedSynthesis == null) null else Savers.synthesisSaver.restore(savedSynthesis) as Synthesis
            // Index 5 is not restored; that attribute keeps its default.
            val featureSettings = list[6] as String?
            val savedLetterSpacing = list[7]
            // As with font size, a null letter spacing throws rather than falling back to a
            // default.
            val letterSpacing = (if (savedLetterSpacing != null) restoreUnit(savedLetterSpacing) as PackedUnit else null)!!.value
            val savedBaselineShift = list[8]
            val baselineShift = if (savedBaselineShift == false || savedBaselineShift == null) null
            else Savers.baselineShiftSaver.restore(savedBaselineShift) as BaselineShiftValue
            val savedTransform = list[9]
            val transform = if (savedTransform == false || savedTransform == null) null
            else Savers.transformSaver.restore(savedTransform) as GeometricTransform
            val savedLocales = list[10]
            val locales = if (savedLocales == false || savedLocales == null) null else Savers.localeListSaver.restore(savedLocales) as LocaleSet
            val savedBackground = list[11]
            val background = (if (savedBackground != null) {
                // Background follows the same encoding as the foreground color at index 0: `false`
                // means unspecified, an Int is a color value.
                if (savedBackground == false) ColorValue(ColorValue.unspecified) else ColorValue(ColorFactory.fromInt(savedBackground as Int))
            } else null)!!.value
            val savedDecoration = list[12]
            val decoration = if (savedDecoration == false || savedDecoration == null) null
            else Savers.decorationSaver.restore(savedDecoration) as Decoration
            val savedShadow = list[13]
            val shadow = if (savedShadow == false || savedShadow == null) null else Savers.shadowSaver.restore(savedShadow) as Shadow
            // Named arguments keep list positions decoupled from constructor order; attributes not
            // passed here keep their constructor defaults.
            SpanAttributes(
                    color = color,
                    fontSize = fontSize,
                    weight = weight,
                    fontStyle = fontStyle,
                    synthesis = synthesis,
                    featureSettings = featureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    geometricTransform = transform,
                    locales = locales,
                    background = background,
                    decoration = decoration,
                    shadow = shadow
            )
        }
        3 -> {
            val list = o as List<Any>
            // The list stores padding first and match mode second, while the constructor below
            // takes them in the opposite order.
            val includePadding = (list[0] as Boolean?)!!
            val savedMatchMode = list[1]
            val matchMode = (if (savedMatchMode == false || savedMatchMode == null) null
            else PlatformSavers.matchModeSaver.restore(savedMatchMode) as MatchMode)!!.value
            PlatformParagraphAttributes(matchMode, includePadding)
        }
        4 -> MatchMode(o as Int)
        5 -> BreakMode(o as Int)
        6 -> {
            val list = o as List<Any>
            val savedLinearity = list[0]
            val linearity = (if (savedLinearity == false || savedLinearity == null) null
            else PlatformSavers.linearitySaver.restore(savedLinearity) as MotionLinearity)!!.value
            val subpixel = (list[1] as Boolean?)!!
            MotionAttributes(linearity, subpixel)
        }
        7 -> MotionLinearity(o as Int)
        // Returns the input only if it is a dispatcher, otherwise null.
        8 -> o as? CoroutineDispatcher
        9 -> {
            // Key and value are joined as-is with no escaping; kind 11 is the encoded variant.
            val (key, value) = o as Map.Entry<*, *>
            (key as String) + "=" + (value as String)
        }
        // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes 255 and formats
        // as "ff".
        10 -> String.format(Locale.US, "%02x", (o as Byte).toInt() and 0xff)
        11 -> {
            val (key, value) = o as Map.Entry<*, *>
            // Each side is encoded separately so an `=` or `&` inside a key or value cannot be
            // confused with the separators.
            QueryEncoder.encode(key as String) + "=" + QueryEncoder.encode(value as String)
        }
        12 -> String.format(Locale.US, "%02x", (o as Byte).toInt() and 0xff)
        13 -> {
            // True when the second whitespace-separated column of the line starts with "rwx".
            val permissions = Regex("\\s+").split(o as String).getOrNull(1) ?: ""
            // A line with fewer than two columns gives an empty column and therefore false.
            permissions.length >= 3 && permissions[0] == 'r' && permissions[1] == 'w' && permissions[2] == 'x'
        }
        // Java's formatter renders a negative `Byte` with `%x` as its unsigned 8-bit value, so
        // this gives the same two digits as the masked form, for example -1 becomes "ff".
        14 -> String.format("%02x", o as Byte)
        15 -> String.format("%02x", o as Byte)
        16 -> String.format("%02x", (o as Byte).toInt() and 0xff)
        17 -> o
        18 -> RestoredState(o as Map<*, *>)
        19 -> o
        20 -> {
            // Callbacks run while the registry lock is held, so other threads that take the same
            // lock wait until every callback has returned.
            synchronized(ObserverRegistry.lock) {
                val callbacks = ObserverRegistry.callbacks
                // The range end is computed once, so callbacks added to the list during this loop
                // are not invoked in this pass.
                for (index in 0 until callbacks.size) {
                    callbacks[index](o)
                }
            }
            Unit
        }
        21 -> Unit
        22 -> {
            (o as Intent).setPackage("com.whatsapp")
            Unit
        }
        23 -> {
            val view = o as WebView
            (view.parent as? ViewGroup)?.removeView(view)
            Unit
        }
        24 -> {
            val view = o as View
            (view.parent as? ViewGroup)?.removeView(view)
            Unit
        }
        25 -> Unit
        26 -> {
            // Draws a ring of colored arc segments inset by 11% of the smaller side.
            val scope = o as CanvasScope
            // The stroke width equals the inset; for a 100×200 size the inset is 11, so the arc
            // box is 89×189 at offset 5.5, and the centered 11-wide stroke reaches exactly 0 and
            // 100 on the narrow side.
            val inset = SizeMath.minDimension(scope.packedSize()) * 0.11f
            // Width occupies the high 32 bits of the packed size and height the low 32 bits, each
            // as raw float bits.
            val width = Float.fromBits((scope.packedSize() shr 32).toInt()) - inset
            val height = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()) - inset
            // Repacks the shrunk width and height in the same high/low layout that the canvas
            // expects for a size.
            val arcSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val offset = inset / 2.0f
            val topLeft = (offset.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xffffffffL)
            // A cap value of 1 is passed through to the stroke style to select its line-cap mode.
            val stroke = StrokeStyle(width = inset, cap = 1)
            // A full 360-degree arc is drawn first as a track, and the five shorter arcs after it
            // paint over it because they are drawn later.
            scope.drawArc(ColorFactory.fromInt(858143322), 0.0f, 360.0f, topLeft, arcSize, stroke)
            // Each later arc takes a start angle and sweep in degrees; for example this one covers
            // 214 to 232 degrees.
            scope.drawArc(ColorFactory.fromLong(4280521471L), 214.0f, 18.0f, topLeft, arcSize, stroke)
            scope.drawArc(ColorFactory.fromLong(4280797534L), 262.0f, 24.0f, topLeft, arcSize, stroke)
            scope.drawArc(ColorFactory.fromLong(4294952512L), 312.0f, 32.0f, topLeft, arcSize, stroke)
            scope.drawArc(ColorFactory.fromLong(4294937119L), 18.0f, 40.0f, topLeft, arcSize, stroke)
            scope.drawArc(ColorFactory.fromLong(4294924834L), 72.0f, 52.0f, topLeft, arcSize, stroke)
            Unit
        }
        27 -> Unit
        28 -> String.format("%02x", o as Byte)
        else -> String.format("%02x", o as Byte)
    }
}
