/*
 * Converts or acts on a single value according to the integer id fixed at construction, so one
 * class can serve as many different one-argument functions. Each branch casts the input to the
 * type it expects, so an input of another type throws ClassCastException. Many branches convert
 * between wrapper types: packed Long values holding two 32-bit halves are split into a FloatPair
 * and rebuilt from one, float and int values are wrapped or unwrapped, and four-component values
 * are copied between two holder types. Other branches format a preferences entry as a text line or
 * write semantics properties and return Unit.
 */
package app.convert

import android.content.res.Resources
import content.ContentWrapper
import files.FilePath
import geometry.PackedPoint
import geometry.PackedSize
import geometry.QuadHolder
import java.io.File
import nodes.SemanticsNodeRef
import androidx.datastore.preferences.core.Preferences
import semantics.SemanticsPropertyHolder
import semantics.SemanticsUtils
import semantics.SemanticsWriter
import tasks.TaskRecord
import strings.Strings
import units.FloatHolder
import units.PackedIntPair
import units.PackedIntPairClamped
import units.PackedOffset
import vectors.FloatPair
import vectors.FloatQuad
import vectors.FloatValue

/**
 * One-argument function whose conversion or action is selected by [id].
 */
public class ValueConverter(public val id: Int) : (Any?) -> Any? {
    /**
     * The id is checked on every call; any id not matched by 0 through 28 falls into the else
     * branch.
     */
    override fun invoke(input: Any?): Any? = when (id) {
            // Only checks that the input is a Resources, throwing ClassCastException otherwise,
            // and answers true.
            0 -> {
                input as Resources
                true
            }
            1 -> {
                val value = input as File
                // canonicalFile resolves relative parts such as "." and ".." and can throw
                // IOException, so the stored path is absolute and normalized.
                val canonical = value.canonicalFile
                FilePath(canonical.absolutePath)
            }
            2 -> FloatValue(input as Float)
            3 -> FloatValue((input as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2, and NaN becomes
            // 0.
            4 -> (input as FloatValue).value.toInt()
            5 -> {
                val obj = input as FloatHolder
                FloatValue(obj.value)
            }
            6 -> FloatHolder((input as FloatValue).value)
            7 -> {
                // The high 32 bits hold the raw bits of the first float and the low 32 bits those
                // of the second; the mask keeps only the low half, so packed 0x3F80000040000000
                // gives (1.0, 2.0).
                val obj = input as PackedOffset
                FloatPair(
                    Float.fromBits((obj.packed shr 32).toInt()),
                    Float.fromBits((obj.packed and 4294967295L).toInt())
                )
            }
            8 -> {
                val a = input as FloatPair
                // Inverse of case 7; the second float's bits are masked after toLong because
                // widening sign-extends, and a negative bit pattern would otherwise fill the high
                // half.
                PackedOffset(((a.first.toRawBits().toLong() shl 32) or (a.second.toRawBits().toLong() and 4294967295L)))
            }
            9 -> {
                // Same layout as cases 7 and 8, applied to PackedSize.
                val size = input as PackedSize
                val a = size.packed
                FloatPair(Float.fromBits((a shr 32).toInt()), Float.fromBits((a and 4294967295L).toInt()))
            }
            10 -> {
                val pair = input as FloatPair
                PackedSize((pair.first.toRawBits().toLong() shl 32) or (pair.second.toRawBits().toLong() and 4294967295L))
            }
            11 -> {
                // Same layout again, applied to PackedPoint.
                val obj = input as PackedPoint
                FloatPair(
                    Float.fromBits((obj.packed shr 32).toInt()),
                    Float.fromBits((obj.packed and 4294967295L).toInt())
                )
            }
            12 -> {
                val a = input as FloatPair
                PackedPoint(((a.first.toRawBits().toLong() shl 32) or (a.second.toRawBits().toLong() and 4294967295L)))
            }
            13 -> {
                // Here the halves are Ints, not float bits, and toInt reads the low half as
                // signed, so 0x00000003FFFFFFFF gives (3.0, -1.0).
                val a = (input as PackedIntPair).packed
                FloatPair((a shr 32).toInt().toFloat(), (a and 4294967295L).toInt().toFloat())
            }
            14 -> {
                val pair = input as FloatPair
                // Math.round on a Float rounds half up to an Int, so 2.5 gives 3 and -2.5 gives
                // -2; the mask stops a negative second value from filling the high half.
                PackedIntPair((Math.round(pair.first).toLong() shl 32) or (Math.round(pair.second).toLong() and 4294967295L))
            }
            15 -> {
                val a = (input as PackedIntPairClamped).packed
                FloatPair((a shr 32).toInt().toFloat(), (a and 4294967295L).toInt().toFloat())
            }
            16 -> {
                val pair = input as FloatPair
                // Like case 14, but each rounded value below zero is raised to 0, so (-1.4, 3.6)
                // packs as (0, 4).
                val b = Math.round(pair.first)
                val clampedX = if (b < 0) 0 else b
                val a = Math.round(pair.second)
                val clampedY = if (a < 0) 0 else a
                PackedIntPairClamped((clampedX.toLong() shl 32) or (clampedY.toLong() and 4294967295L))
            }
            17 -> {
                // Cases 17 and 18 are inverses that copy the same four components between the two
                // types.
                val obj = input as QuadHolder
                FloatQuad(obj.first, obj.second, obj.third, obj.fourth)
            }
            18 -> {
                val obj = input as FloatQuad
                QuadHolder(obj.first, obj.second, obj.third, obj.fourth)
            }
            // Unwraps the Float itself, unlike case 4, which truncates it to an Int.
            19 -> (input as FloatValue).value
            20 -> {
                // Builds one indented line per preferences entry: two spaces, the key name, " = "
                // and the value text, where a null value prints as "null" through Kotlin's
                // nullable toString.
                val entry = input as Map.Entry<*, *>
                val value = entry.value
                // Byte arrays are listed by their contents, in brackets, because their
                // toString shows no contents.
                val join = if (value is ByteArray) value.joinToString(", ", "[", "]") else entry.value.toString()
                Strings.buildString(StringBuilder("  "), (entry.key as Preferences.Key<*>).name, " = ", join)
            }
            21 -> {
                // The nullable cast lets null through; only a non-null input of another type
                // throws.
                input as ContentWrapper?
                Unit
            }
            22 -> {
                input!!
                throw ClassCastException()
            }
            23 -> {
                // Nullable cast, so null passes and yields true, while a non-null input of another
                // type throws.
                input as SemanticsNodeRef?
                true
            }
            24 -> {
                SemanticsUtils.applyFlags(input as SemanticsWriter, 0)
                Unit
            }
            25 -> {
                val writer = input as SemanticsWriter
                val key = SemanticsPropertyHolder.flagKey
                SemanticsUtils.properties[5]
                writer.set(key, true)
                Unit
            }
            26 -> {
                input as SemanticsWriter?
                TaskRecord.value
                Unit
            }
            27 -> {
                input as SemanticsWriter?
                Unit
            }
            28 -> {
                if ((input as SemanticsNodeRef?) == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
            else -> {
                if ((input as SemanticsNodeRef?) == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
        }
}
