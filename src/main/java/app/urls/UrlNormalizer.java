package app.urls;

/** urls.UrlNormalizer under the name SwitchFunction uses. */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    public static String decode(String jsResult) {
        return urls.UrlNormalizer.decode(jsResult);
    }

    public static boolean isBlank(String probe, boolean requireComplete) {
        return urls.UrlNormalizer.isBlank(probe, requireComplete);
    }
}
