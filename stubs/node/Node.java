// Stand-in for a Compose UI layout/modifier node: attach state, depth and the composition-local values it sees.
package node;

import java.util.HashMap;
import java.util.Map;

public class Node {
    public boolean attached;
    public int depth;
    public final Map<Object, Object> locals = new HashMap<>();

    public boolean isAttached() {
        return attached;
    }
}
