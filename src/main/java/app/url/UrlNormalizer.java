package app.url;

/** urls.UrlNormalizer under the name WebScreenModel uses. */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    public static String normalize(String url) {
        return urls.UrlNormalizer.normalize(url);
    }
}
