// Stand-in for Compose UI LayoutNode (compile-only focus internals).
package t0;

public class E_2 {
    /** node chain (tail f, head g) */
    public com.google.android.gms.internal.measurement.m7 P = new com.google.android.gms.internal.measurement.m7();
    public E_2 parent;
    /** the owner view (a u0.s_2) */
    public Object owner;

    public E_2 r() {
        return parent;
    }
}
