package text;

/** R8 string-building outline: appends every part and returns the text. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String join(StringBuilder builder, String... parts) {
        return strings.UrlBuilder.appendAll(builder, parts).toString();
    }
}
