// Stand-in for Compose UI's DepthSortedSet: nodes ordered by depth.
package node;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet extends TreeSet<Node> {
    public DepthSortedSet(Comparator<Node> comparator) {
        super(comparator);
    }
}
