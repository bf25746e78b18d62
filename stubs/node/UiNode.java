// Stands in for androidx.compose.ui.node.LayoutNode (ComposeUiNode): one node of the emitted tree, turned into a View by ui.ComposeHostView.
package node;

import android.view.View;

import app.task.Composer;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    /** ComposeUiNode.Companion, only null-checked by the callers. */
    public static final Object COMPANION = new Object();

    /** Kinds: a layout node (its policy says box, column or row) or one of the widgets. */
    public static final int BOX = 0, COLUMN = 1, ROW = 2, TEXT = 3, IMAGE = 4, BUTTON = 5, SPACER = 6, VIEW = 7;

    public int kind = BOX;
    public r0.D_2 policy;
    public T.l_2 modifier = modifiers.EmptyModifier.INSTANCE;
    /** The widget's own values (text and style, painter, click handler...), read by the host per kind. */
    public Object[] props;
    /** AndroidView: called with the view when the node leaves the composition. */
    public Object release;
    public View view;
    public int viewKind = -1;
    public Object viewSource;
    public List<UiNode> kids = new ArrayList<>();
    public List<UiNode> newKids = new ArrayList<>();

    /** Emits one widget node: reuses or creates it, sets its values and runs {@code children} (may be null) inside it. */
    public static UiNode emit(Composer composer, int kind, Object modifier, Object[] props, Runnable children) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.kind = kind;
        node.policy = null;
        node.modifier = T.l_2.of(modifier);
        node.props = props;
        if (children != null) {
            children.run();
        }
        composer.end(true);
        return node;
    }
}
