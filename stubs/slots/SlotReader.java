// Stand-in for Compose runtime SlotReader over a SlotTables (flag tests, keys, slots, parents, anchors).
package slots;

public class SlotReader {
    public final SlotTables table;
    public final int[] groups;

    public SlotReader(SlotTables table) {
        this.table = table;
        this.groups = table.groups;
    }

    public boolean hasMark(int group) {
        return (groups[group * 5 + 1] & 0x08000000) != 0;
    }

    public boolean containsMark(int group) {
        return (groups[group * 5 + 1] & 0x04000000) != 0;
    }

    public boolean hasObjectKey(int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0;
    }

    public int groupKey(int group) {
        return groups[group * 5];
    }

    public Object objectKey(int[] groups, int group) {
        return (groups[group * 5 + 1] & 0x20000000) != 0 ? table.slots[groups[group * 5 + 4]] : null;
    }

    /**
     * Gives null only past the whole slot array; Compose stops at the group's end and gives
     * Composer.Empty there.
     */
    public Object groupGet(int group, int index) {
        int slot = groups[group * 5 + 4] + index;
        return slot < table.slots.length ? table.slots[slot] : null;
    }

    public int parent(int group) {
        return groups[group * 5 + 2];
    }

    public Anchor anchor(int group) {
        int index = SlotTables.locationOf(table.anchors, group, groups.length / 5);
        if (index < table.anchors.size() && table.anchors.get(index).location == group) {
            return table.anchors.get(index);
        }
        Anchor anchor = new Anchor(group);
        table.anchors.add(index, anchor);
        return anchor;
    }
}
