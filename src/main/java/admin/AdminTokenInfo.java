/*
 * An immutable pair: an admin token and its expiry time in epoch milliseconds.
 */
package admin;

public final class AdminTokenInfo {
    public final String token;
    public final long expiresAt;

    public AdminTokenInfo(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
