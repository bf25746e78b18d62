package core;

import java.security.SecureRandom;

/**
 * The current admin token of the local admin server; token and expiry change together under lock.
 */
public final class AdminTokens {
    public static final Object lock = new Object();
    public static String token;
    public static long expiresAtMs;

    /**
     * 2 h × 60 min × 60 s × 1000 ms = 7,200,000 ms.
     */
    private static final long TTL_MS = 2 * 60 * 60 * 1000L;
    private static final SecureRandom random = new SecureRandom();

    /** Replaces the token with 32 new hex characters, valid for two hours. */
    public static AdminToken refresh() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Each byte gives two hex digits, so 16 bytes make 32 characters.
            hex.append(String.format("%02x", b));
        }
        // The bytes are made outside the lock. Only the swap holds it, so a reader holding lock
        // never sees a new token with an old expiry.
        synchronized (lock) {
            token = hex.toString();
            expiresAtMs = System.currentTimeMillis() + TTL_MS;
            return new AdminToken(token, expiresAtMs);
        }
    }
}
