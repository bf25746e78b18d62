// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under the app's renamed name.
package node;

public final class NodeSetters {
    public static final Owner constructor = new t0.x_2();
    public static final NodeUpdater setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeUpdater setLocalMap = new NodeSetter(NodeSetter.LOCAL_MAP);
    /**
     * Ignores its value; Compose stores the key hash on the node.
     */
    public static final NodeUpdater setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeUpdater setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeAction deferredUpdate = new NodeSetter(NodeSetter.DEFERRED);

    private NodeSetters() {
    }
}
