// Stand-in for GMS BaseGmsClient.BaseOnConnectionFailedListener.
package client;

import common.ConnectionResult;

public interface FailureListener {
    void onFailure(ConnectionResult result);
}
