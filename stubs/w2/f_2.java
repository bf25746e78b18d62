// Stand-in for GMS api.internal.RemoteCall.
package w2;

public interface f_2 {
    void accept(Object client, Object completionSource);
}
