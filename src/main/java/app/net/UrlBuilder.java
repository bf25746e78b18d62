package app.net;

/** R8 outline: one data-class hash step for a float field. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
