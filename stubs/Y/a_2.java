// Stand-in for Compose UI FocusEnterExitScope (compile-only focus internals).
package Y;

public class a_2 {
    /** requested focus direction */
    public int a;
    /** cancelled */
    public boolean b;

    public a_2(int direction) {
        this.a = direction;
    }
}
