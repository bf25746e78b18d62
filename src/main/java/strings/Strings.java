package strings;

/** R8 string-building outlines. */
public final class Strings {
    private Strings() {
    }

    /** Appends every part to the builder. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        // A null part is appended as the text "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A builder holding all the parts. */
    public static StringBuilder builderOf(String... parts) {
        // No parts gives an empty builder.
        return appendAll(new StringBuilder(), parts);
    }

    /** Appends every part to the builder and returns the text. */
    public static String buildString(StringBuilder builder, String... parts) {
        return appendAll(builder, parts).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatAll(String... parts) {
        return builderOf(parts).toString();
    }

    /** prefix + index + suffix, e.g. "signal." 0 "." gives "signal.0.". */
    public static String indexed(int index, String prefix, String suffix) {
        // The int is written in decimal; a negative index keeps its minus sign, e.g. "signal.-1.".
        return prefix + index + suffix;
    }
}
