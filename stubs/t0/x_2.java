// Stands in for ComposeUiNode.Constructor under its short name: makes a new node.
package t0;

import node.UiNode;

public final class x_2 implements node.Owner {
    @Override
    public UiNode create() {
        return new UiNode();
    }
}
