// Stands in for the ComposeUiNode.Companion setters (SetMeasurePolicy, SetModifier...): each writes its value onto the node.
package node;

public final class NodeSetter implements NodeUpdater, NodeAction {
    public static final int MEASURE_POLICY = 0, LOCAL_MAP = 1, KEY_HASH = 2, MODIFIER = 3, DEFERRED = 4;

    public final int id;

    public NodeSetter(int id) {
        this.id = id;
    }

    @Override
    public void update(UiNode node, Object value) {
        switch (id) {
            case MEASURE_POLICY:
                node.policy = (r0.D_2) value;
                node.kind = node.policy.kind;
                break;
            case MODIFIER:
                node.modifier = T.l_2.of(value);
                break;
            default:
                // the local map and key hash only matter to Compose's own layout and saved state
                break;
        }
    }

    @Override
    public void apply(UiNode node) {
        // the deferred update (reused-node reset) has nothing to reset here
    }
}
