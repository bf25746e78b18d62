// Stand-in for GMS GoogleApiClient.ConnectionCallbacks (onConnectionSuspended / onConnected).
package v2;

public interface g_2 {
    void a(int cause);

    void d();
}
