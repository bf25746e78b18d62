// Stand-in for Compose UI node helpers: depth ordering and currentValueOf for composition locals.
package node;

import java.util.Comparator;

public final class NodeUtils {
    // Shallower nodes first; nodes at one depth keep a stable identity order.
    public static final Comparator<Node> DEPTH_COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeUtils() {
    }

    public static Object currentValueOf(Node node, Object local) {
        // A local that was never set gives null here; Compose returns the local's default value.
        return node.locals.get(local);
    }
}
