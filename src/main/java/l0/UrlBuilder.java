package l0;

/** R8 outlines: append all parts, data-class hash step, and the exception a merged lambda throws. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        strings.UrlBuilder.appendAll(builder, parts);
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static RuntimeException failure(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
