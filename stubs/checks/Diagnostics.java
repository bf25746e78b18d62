package checks;

/** Compose runtime's composeImmediateRuntimeError under its readable name: fails with the message. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
