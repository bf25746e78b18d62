// Stands in for a ComposeUiNode setter (Updater.set): writes one value onto a node.
package node;

public interface NodeUpdater {
    void update(UiNode node, Object value);
}
