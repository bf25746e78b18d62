package strings;

/** R8 string-building outlines. */
public final class Strings {
    private Strings() {
    }

    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatAll(String... parts) {
        return UrlBuilder.appendAll(new StringBuilder(), parts).toString();
    }

    /** prefix + index + suffix, e.g. "signal." 0 "." gives "signal.0.". */
    public static String indexed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
