// Stand-in for Compose UI FocusOwnerImpl (root focus node, active target, clear focus).
package Y;

public class l_2 implements h_2 {
    /** root focus node */
    public Object c = new v_2();

    /** active focus target node */
    public v_2 g() {
        return a.a_2.p((v_2) c);
    }

    /** clears focus */
    public void d() {
        ((v_2) c).focusState = t_2.Inactive;
    }
}
