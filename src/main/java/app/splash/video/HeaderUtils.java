/*
 * Strips a header value down to the characters OkHttp accepts and keeps their order.
 */
package app.splash.video;

/** Header values OkHttp accepts: tab and printable ASCII only. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static String sanitize(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Tab and 0x20 to 0x7e stay. For example, "a\nb" becomes "ab", and non-ASCII letters
            // are dropped.
            if (c == '\t' || (c >= 0x20 && c <= 0x7e)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
