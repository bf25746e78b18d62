package F2;

import app.support.GeneralUtils;

/**
 * R8-merged admin helpers of GeneralUtils.
 */
public final class h_2 {
    /** host[:port] of a domain or URL typed by the admin, or null if it has no host. */
    public static String C(String input) {
        return GeneralUtils.parseHostAndPort(input);
    }

    public static int m(int value, int minInclusive, int maxInclusive) {
        return GeneralUtils.coerceInInt(value, minInclusive, maxInclusive);
    }
}
