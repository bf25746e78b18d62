// Stand-in for Compose UI's PathParser float reader: reads one number from [start, end) of the path data.
package vector;

public final class FloatParser {
    private FloatParser() {
    }

    /**
     * Returns the index after the number in the high 32 bits and the float's bits in the low 32 bits. Without a number
     * at start, the float is NaN and the index stays at start. A second '.' or a sign ends a number ("1.5.5" is 1.5 and
     * .5, "1-2" is 1 and -2).
     */
    public static long nextFloat(int start, String data, int end) {
        int index = start;
        if (index < end && (data.charAt(index) == '+' || data.charAt(index) == '-')) {
            index++;
        }
        boolean digits = false;
        boolean dot = false;
        for (; index < end; index++) {
            char c = data.charAt(index);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
        }
        if (!digits) {
            return pack(start, Float.NaN);
        }
        if (index < end && (data.charAt(index) == 'e' || data.charAt(index) == 'E')) {
            int exponent = index + 1;
            if (exponent < end && (data.charAt(exponent) == '+' || data.charAt(exponent) == '-')) {
                exponent++;
            }
            int exponentEnd = exponent;
            while (exponentEnd < end && data.charAt(exponentEnd) >= '0' && data.charAt(exponentEnd) <= '9') {
                exponentEnd++;
            }
            if (exponentEnd > exponent) {
                index = exponentEnd;
            }
        }
        return pack(index, Float.parseFloat(data.substring(start, index)));
    }

    private static long pack(int index, float value) {
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
