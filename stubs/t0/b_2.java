// Stand-in for Compose UI FocusEventModifierNode (compile-only focus internals).
package t0;

public interface b_2 {
    /** onFocusEvent */
    void q0();
}
