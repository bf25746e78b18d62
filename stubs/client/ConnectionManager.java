// Stand-in for GMS BaseGmsClient: requested scopes, failure listener and the remote-service request.
package client;

import java.util.Set;

public abstract class ConnectionManager {
    public FailureListener failureListener;

    public abstract Set getScopes();

    public abstract void getRemoteService(Object accountAccessor, Set scopes);
}
