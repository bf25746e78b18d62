// Stand-in for Compose UI's internal check helper (throwIllegalStateException).
package debug;

public final class Debug {
    private Debug() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
