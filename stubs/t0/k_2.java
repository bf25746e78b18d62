// Stand-in for Compose UI DelegatableNode helpers (requireLayoutNode, requireOwner, requireView...; compile-only).
package t0;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    public static E_2 u(T.k_2 node) {
        E_2 layoutNode = node.l_3.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static Object v(Object node) {
        Object owner = u((T.k_2) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static View w(Object node) {
        return (View) v(node);
    }

    /** observeReads: runs the block (there is no snapshot observer in this stand-in) */
    public static void r(T.k_2 node, Object block) {
        ((Function0) block).invoke();
    }

    /** traverses ancestors under the key to report focused bounds; no such observers exist in this stand-in */
    public static void j(T.k_2 node, o.b_2 key) {
    }

    /** invalidateSemantics: nothing caches semantics in this stand-in */
    public static void n(T.k_2 node) {
    }
}
