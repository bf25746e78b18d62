// Stand-in for GMS api.internal.RemoteCall: runs a call on a connected client and completes the task.
package remote;

public interface Restorable {
    void accept(Object client, Object task);
}
