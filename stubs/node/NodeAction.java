// Stands in for a value-less ComposeUiNode update (Updater.init).
package node;

public interface NodeAction {
    void apply(UiNode node);
}
