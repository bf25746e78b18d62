// Stand-in for Compose UI FocusTargetNode (compile-only focus internals).
package Y;

public class v_2 extends T.k_2 {
    public t_2 focusState = t_2.Inactive;

    public t_2 t0() {
        return focusState;
    }

    /** invalidateFocus: the state here is held directly, so there is nothing to recompute */
    public void u0() {
    }

    /** requestFocus */
    public boolean v0(int direction) {
        focusState = t_2.Active;
        return true;
    }
}
