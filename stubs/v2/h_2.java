// Stand-in for GMS GoogleApiClient.OnConnectionFailedListener (no member is called here).
package v2;

public interface h_2 {
}
