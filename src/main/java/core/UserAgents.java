package core;

/** Builds the WebView user agent: the platform agent followed by the given token. */
public final class UserAgents {
    private UserAgents() {
    }

    public static String build(String token) {
        String platform = System.getProperty("http.agent");
        // With no platform agent the result is just token, with no leading space.
        return platform == null || platform.isEmpty() ? token : platform + " " + token;
    }
}
