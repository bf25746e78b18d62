package core;

/**
 * An admin token and the time it stops being accepted.
 */
public final class AdminToken {
    public final String value;
    /**
     * Epoch milliseconds, as AdminTokens.refresh sets it from System.currentTimeMillis().
     */
    public final long expiresAtMs;

    public AdminToken(String value, long expiresAtMs) {
        this.value = value;
        this.expiresAtMs = expiresAtMs;
    }
}
