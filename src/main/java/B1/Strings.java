package B1;

/** R8 string-building outlines: a builder holding all the parts, and a + b. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String... parts) {
        return strings.UrlBuilder.appendAll(new StringBuilder(), parts);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
