// Stand-in for Compose UI NodeCoordinator (compile-only focus internals).
package t0;

public class e0_2 {
    public T.k_2 tail;

    public T.k_2 G0() {
        return tail;
    }
}
