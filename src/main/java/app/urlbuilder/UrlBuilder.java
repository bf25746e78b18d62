package app.urlbuilder;

/** R8 string-building outline: appends every part to the builder. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void appendPairs(StringBuilder builder, String... parts) {
        strings.UrlBuilder.appendAll(builder, parts);
    }
}
