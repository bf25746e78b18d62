// Stand-in for Compose runtime SlotTable: groups (5 ints each: key, flags, parent, size, data index), slots, anchors.
package slots;

import java.util.ArrayList;
import java.util.HashMap;

public class SlotTables {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    public HashMap<Anchor, GroupSourceInformation> sourceInformationMap;

    /** index in the sorted anchors of the one at location, or where it would go */
    public static int locationOf(ArrayList<Anchor> anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // effectiveSize is ignored; Compose adds it to negative anchor locations before
            // comparing.
            int midLocation = anchors.get(mid).location;
            if (midLocation < location) {
                low = mid + 1;
            } else if (midLocation > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    static Anchor find(ArrayList<Anchor> anchors, int location) {
        int index = locationOf(anchors, location, Integer.MAX_VALUE);
        return index < anchors.size() && anchors.get(index).location == location ? anchors.get(index) : null;
    }

    public GroupSourceInformation sourceInformationOf(int group) {
        Anchor anchor = find(anchors, group);
        return anchor != null && sourceInformationMap != null ? sourceInformationMap.get(anchor) : null;
    }
}
