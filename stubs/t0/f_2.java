// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under its short name: the same setters as node.NodeSetters.
package t0;

import node.NodeSetters;

public final class f_2 {
    public static final x_2 b = (x_2) NodeSetters.constructor;
    public static final Object c = NodeSetters.setModifier;
    public static final Object d = NodeSetters.setLocalMap;
    public static final Object e_2 = NodeSetters.setMeasurePolicy;
    public static final Object f = NodeSetters.setKeyHash;
    public static final Object g = NodeSetters.deferredUpdate;

    private f_2() {
    }
}
