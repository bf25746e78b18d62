package app.splash.video;

/** Remembers the URLs the web screen loads: the latest one and how many were loaded. */
public final class WebViewConstants {
    public static int code;
    public static volatile int recordCount;
    public static volatile String lastUrl;

    private WebViewConstants() {
    }

    /**
     * Synchronized because ++ on a volatile is not atomic, and so the URL and the count are
     * written together.
     */
    public static synchronized void recordUrl(String url) {
        lastUrl = url;
        recordCount++;
    }
}
