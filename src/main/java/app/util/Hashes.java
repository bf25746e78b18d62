package app.util;

/** R8 outlines: one data-class hash step, (hash + field hash) * multiplier, per field type. */
public final class Hashes {
    private Hashes() {
    }

    /**
     * Fields must be mixed in a fixed order. For example, (0 + 1231 for true) * 31 = 38161.
     */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
