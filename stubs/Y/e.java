// Stand-in for Compose UI FocusInvalidationManager (compile-only focus internals).
package Y;

public class e {
    public l_2 a;
    /** focus target nodes and focus event nodes to invalidate */
    public j.F_2 c = new j.F_2();
    public j.F_2 d = new j.F_2();
    /** invalidation scheduled */
    public boolean e;

    public e(l_2 owner) {
        this.a = owner;
    }
}
