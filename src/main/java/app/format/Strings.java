package app.format;

/** R8 string-building outline: a builder holding all the parts. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder concat(String... parts) {
        return strings.UrlBuilder.appendAll(new StringBuilder(), parts);
    }
}
