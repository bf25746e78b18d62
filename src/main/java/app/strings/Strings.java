package app.strings;

/** R8 string-building outline: a builder holding all the parts. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder joinToBuilder(String... parts) {
        return strings.UrlBuilder.appendAll(new StringBuilder(), parts);
    }
}
