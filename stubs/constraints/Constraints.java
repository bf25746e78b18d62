// Stand-in for Compose UI Constraints packing: 2 focus bits, then min width/height and max+1 width/height, the width
// taking 13, 15, 16 or 18 bits and the height the rest of 31.
package constraints;

public final class Constraints {
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    private static int bitsFor(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : size < 262143 ? 18 : 255;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int widthBits = bitsFor(widthValue);
        if (widthBits > 18) {
            invalidConstraint(widthValue);
        }
        int heightBits = 31 - widthBits;
        if (bitsFor(heightValue) > heightBits) {
            invalidConstraint(heightValue);
        }
        int focus = java.util.Arrays.binarySearch(WIDTH_BITS, widthBits);
        long maxWidthPlusOne = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        long maxHeightPlusOne = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        return focus
            | ((long) minWidth << 2)
            | ((long) minHeight << (2 + widthBits))
            | (maxWidthPlusOne << 33)
            | (maxHeightPlusOne << (33 + widthBits));
    }

    public static int invalidConstraint(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
