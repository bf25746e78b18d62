// Stand-in for Compose runtime SlotWriter. No gap buffer: the gaps always sit at the end, so the gap moves are no-ops,
// groupGapStart is the group count and slotsGapLen is 0.
package slots;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps Compose's layout of five ints per group in groups and one slots array. Each insert or
 * removal of groups or slots copies the whole array and shifts the later anchors and data indices
 * at once, where Compose's SlotWriter edits in place around its gaps.
 */
public class SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final ArrayList<Anchor> anchors = new ArrayList<>();
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapOwner;
    public int slotsGapLen;
    public int nodeCount;
    public boolean closed;
    public HashMap<Anchor, GroupSourceInformation> sourceInformationMap;
    public HashMap<Integer, Object> deferredSlotWrites;

    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index;
    }

    public int size() {
        return groups.length / 5;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int groupKey(int group) {
        return groups[group * 5];
    }

    public int parentOf(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public int groupSize(int group) {
        return groups[group * 5 + 3];
    }

    public int dataIndex(int group) {
        return dataIndexAt(groups, group);
    }

    public int dataIndexAt(int[] groups, int group) {
        return group * 5 < groups.length ? groups[group * 5 + 4] : slots.length;
    }

    public int slotIndexAt(int[] groups, int address) {
        return dataIndexAt(groups, address);
    }

    public Object objectKey(int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0 ? slots[dataIndex(group)] : null;
    }

    public Anchor anchor(int group) {
        int index = SlotTables.locationOf(anchors, group, size());
        if (index < anchors.size() && anchors.get(index).location == group) {
            return anchors.get(index);
        }
        Anchor anchor = new Anchor(group);
        anchors.add(index, anchor);
        return anchor;
    }

    public GroupSourceInformation sourceInformationOf(int group) {
        Anchor anchor = SlotTables.find(anchors, group);
        return anchor != null && sourceInformationMap != null ? sourceInformationMap.get(anchor) : null;
    }

    public void insertGroups(int count) {
        int[] grown = new int[groups.length + count * 5];
        System.arraycopy(groups, 0, grown, 0, currentGroup * 5);
        System.arraycopy(groups, currentGroup * 5, grown, (currentGroup + count) * 5, groups.length - currentGroup * 5);
        for (int i = currentGroup; i < currentGroup + count; i++) {
            grown[i * 5 + 4] = currentSlot;
        }
        groups = grown;
        for (Anchor anchor : anchors) {
            if (anchor.location >= currentGroup) {
                anchor.location += count;
            }
        }
        groupGapStart = size();
    }

    public void insertSlots(int count, int group) {
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slots.length - currentSlot);
        slots = grown;
        for (int g = group + 1; g < size(); g++) {
            if (groups[g * 5 + 4] >= currentSlot) {
                groups[g * 5 + 4] += count;
            }
        }
        slotsGapStart = slots.length;
    }

    public void moveGroupGapTo(int index) {
    }

    public void moveSlotGapTo(int index, int group) {
    }

    public void startGroup() {
        parent = currentGroup;
        currentSlot = dataIndex(currentGroup);
        currentGroup++;
    }

    public void endGroup() {
        // This only moves the cursor past the parent and back up one level. Compose's endGroup
        // also writes the finished group's size and node count when inserting, and returns that
        // count; here sizes are never updated after insertGroups.
        currentGroup = parent + groupSize(parent);
        parent = parentOf(groups, parent);
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public void skipToGroupEnd() {
        currentGroup = parent >= 0 ? parent + groupSize(parent) : size();
    }

    /** removes the group at the cursor with its subtree and slots; true when anchors were removed */
    public boolean removeGroup() {
        int start = currentGroup;
        int length = groupSize(start);
        int slotStart = dataIndex(start);
        int slotEnd = dataIndex(start + length);
        boolean anchorsRemoved = removeGroups(start, length);
        removeSlots(slotStart, slotEnd - slotStart, start - 1);
        return anchorsRemoved;
    }

    public boolean removeGroups(int start, int length) {
        int[] shrunk = new int[groups.length - length * 5];
        System.arraycopy(groups, 0, shrunk, 0, start * 5);
        System.arraycopy(groups, (start + length) * 5, shrunk, start * 5, groups.length - (start + length) * 5);
        groups = shrunk;
        boolean removed = anchors.removeIf(anchor -> anchor.location >= start && anchor.location < start + length);
        for (Anchor anchor : anchors) {
            if (anchor.location >= start + length) {
                anchor.location -= length;
            }
        }
        groupGapStart = size();
        return removed;
    }

    public void removeSlots(int start, int length, int group) {
        Object[] shrunk = new Object[slots.length - length];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + length, shrunk, start, slots.length - start - length);
        slots = shrunk;
        for (int g = group + 1; g < size(); g++) {
            if (groups[g * 5 + 4] > start) {
                groups[g * 5 + 4] -= length;
            }
        }
        slotsGapStart = slots.length;
    }

    public void updateContainsMark(int group) {
        for (int g = group; g >= 0; g = parentOf(groups, g)) {
            groups[g * 5 + 1] |= 0x04000000;
        }
    }
}
