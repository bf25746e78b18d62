// Stand-in for GMS BaseGmsClient.BaseConnectionCallbacks.
package x2;

public interface b_2 {
    void a(int cause);

    void d();
}
