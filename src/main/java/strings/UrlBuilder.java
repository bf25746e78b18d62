package strings;

/** R8 string-building outline: appends every part to the builder. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
