package admin;

import core.AdminTokens;

/**
 * The service's view of core.AdminTokens.
 */
public final class AdminToken {
    /** The current token, made anew when there is none or it has expired. */
    public static AdminTokenInfo getInfo() {
        // The check, the refresh and the read share one lock, so two callers cannot both refresh
        // or pair a token with another's expiry.
        synchronized (AdminTokens.lock) {
            // A token is already stale at the exact millisecond of expiresAtMs.
            if (AdminTokens.token == null || System.currentTimeMillis() >= AdminTokens.expiresAtMs) {
                AdminTokens.refresh();
            }
            return new AdminTokenInfo(AdminTokens.token, AdminTokens.expiresAtMs);
        }
    }
}
