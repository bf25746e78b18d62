package F2;

import android.net.Uri;

/**
 * The admin helpers of GeneralUtils (coerceInInt, parseHostAndPort), written out while
 * GeneralUtils.kt is not built yet.
 */
public final class h_2 {
    /** host[:port] of a domain or URL typed by the admin, or null if it has no host. */
    public static String C(String input) {
        String trimmed = input.trim();
        if (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        if (trimmed.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(trimmed.contains("://") ? trimmed : "https://" + trimmed);
        String host = uri.getHost() == null ? "" : uri.getHost().trim();
        if (host.isEmpty()) {
            return null;
        }
        // Uri reports -1 when no port is given, so only a positive port is appended.
        return uri.getPort() > 0 ? host + ":" + uri.getPort() : host;
    }

    public static int m(int value, int minInclusive, int maxInclusive) {
        if (minInclusive > maxInclusive) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxInclusive + " is less than minimum " + minInclusive + ".");
        }
        return Math.max(minInclusive, Math.min(value, maxInclusive));
    }
}
