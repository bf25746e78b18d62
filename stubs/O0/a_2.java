// Stands in for androidx.compose.ui.unit.Constraints statics: min/max width and height packed in 16 bits each, 0xFFFF unbounded.
package O0;

public final class a_2 {
    public static final int INFINITY = 0xFFFF;

    private a_2() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) Math.min(minWidth, INFINITY) << 48 | (long) Math.min(maxWidth, INFINITY) << 32
                | (long) Math.min(minHeight, INFINITY) << 16 | Math.min(maxHeight, INFINITY);
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        int max = (int) (constraints >>> 32) & INFINITY;
        return max == INFINITY ? Integer.MAX_VALUE : max;
    }

    public static int h(long constraints) {
        int max = (int) constraints & INFINITY;
        return max == INFINITY ? Integer.MAX_VALUE : max;
    }
}
