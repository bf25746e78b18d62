// Stand-in for Material3's ripple node: a modifier node with its own color source.
package style;

import color.Sized;

import node.Node;

public class ThemedNode extends Node {
    public final Sized colorSource;

    public ThemedNode(Sized colorSource) {
        this.colorSource = colorSource;
    }
}
