// Stand-in for Compose UI Modifier.Node (compile-only focus internals).
package T;

public class k_2 {
    /** the node itself (Modifier.Node.node) */
    public k_2 l_3 = this;
    /** kindSet and aggregateChildKindSet */
    public int n;
    public int o_3;
    public k_2 p;
    public boolean y_3;
    /** the layout node this modifier node is attached to */
    public t0.E_2 layoutNode;
}
