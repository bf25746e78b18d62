package text;

/** R8 string-building outline: a builder holding all the parts. */
public final class WebTraceLog {
    private WebTraceLog() {
    }

    public static StringBuilder newBuilder(String... parts) {
        return strings.UrlBuilder.appendAll(new StringBuilder(), parts);
    }
}
