// Stands in for androidx.compose.ui.unit.TextUnitKt (Int.sp), packed as Compose does: unit type in the high word, float bits in the low.
package units;

public final class TextUnits {
    public static final long SP_TYPE = 0x100000000L;
    /** TextUnit.Unspecified */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN);

    private TextUnits() {
    }

    public static long sp(int value) {
        return SP_TYPE | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The sp value of a packed TextUnit, or NaN when it is not in sp. */
    public static float spValue(long unit) {
        return (unit & 0xFF00000000L) == SP_TYPE ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }
}
