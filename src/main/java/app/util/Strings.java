package app.util;

/** R8 outline: one data-class hash step for a boolean field. */
public final class Strings {
    private Strings() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
