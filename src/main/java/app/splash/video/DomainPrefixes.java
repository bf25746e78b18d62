package app.splash.video;

/** Label put before each bundled domain from assets/domains.json ("<prefix>.<entry>"). */
public final class DomainPrefixes {
    private static final String PREFIX = "www";

    private DomainPrefixes() {
    }

    public static String getPrefix() {
        return PREFIX;
    }
}
