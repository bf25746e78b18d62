// Stand-in for Compose UI focus traversal helpers (findActiveFocusNode, focusRect; compile-only).
package a;

public final class a_2 {
    public static Y.v_2 p(Y.v_2 node) {
        return node != null && node.t0().a() ? node : null;
    }

    /** focus rect: nodes carry no layout bounds in this stand-in */
    public static Z.c_2 q(Y.v_2 node) {
        return new Z.c_2(0f, 0f, 0f, 0f);
    }
}
