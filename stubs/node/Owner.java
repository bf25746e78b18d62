// Stands in for ComposeUiNode.Constructor: the factory of emitted nodes.
package node;

public interface Owner {
    UiNode create();
}
