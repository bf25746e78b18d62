// Stand-in for GMS BaseGmsClient.ConnectionProgressReportCallbacks.
package client;

import common.ConnectionResult;

public interface Lifecycle {
    void onConnectionResult(ConnectionResult result);
}
