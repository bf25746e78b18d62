// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (Kotlin side): the same setters as node.NodeSetters.
package node;

public final class ComposeUiNodeSetters {
    public static final Owner constructor = NodeSetters.constructor;
    public static final NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
    /**
     * Ignores its value; Compose stores the resolved locals on the node.
     */
    public static final NodeUpdater setResolvedCompositionLocals = NodeSetters.setLocalMap;
    public static final NodeUpdater setCompositeKeyHash = NodeSetters.setKeyHash;
    public static final NodeAction initializer = NodeSetters.deferredUpdate;
    public static final NodeUpdater setModifier = NodeSetters.setModifier;

    private ComposeUiNodeSetters() {
    }
}
