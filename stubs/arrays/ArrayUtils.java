package arrays;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its readable name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** joinToString$default as DataStore's Preferences.toString calls it: "[" + items + "]", mask 56 = no limit or transform. */
    public static String joinToString(byte[] array, String separator, Object unused, int mask) {
        return ArraysKt.joinToString(array, separator, "[", "]", -1, "...", null);
    }
}
