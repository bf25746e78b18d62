// Stand-in for GMS ConnectionResult (status 0 = success).
package common;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
