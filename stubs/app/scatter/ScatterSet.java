// Stand-in for androidx.collection MutableScatterSet: open addressing, one control byte per slot in
// metadata (0x80 empty, low 7 hash bits when full), read by the callers' word-by-word scans.
package app.scatter;

import java.util.Arrays;

public class ScatterSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    private int size;

    public ScatterSet() {
        this(ScatterDefaults.defaultSize);
    }

    public ScatterSet(int capacity) {
        allocate(Math.max(capacity, 7));
    }

    // capacity is 8 * (words - 1) - 1: the callers scan 8 slots per word and 7 in the last one
    private void allocate(int capacity) {
        int words = (capacity + 1 + 7) / 8 + 1;
        metadata = new long[words];
        Arrays.fill(metadata, EMPTY_WORD);
        elements = new Object[8 * (words - 1) - 1];
        size = 0;
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    private int find(Object element) {
        int capacity = elements.length;
        int hash = element == null ? 0 : element.hashCode() * 0x9e3779b1;
        // Probing steps one slot at a time, where androidx probes a group of eight slots at once.
        for (int i = 0, slot = Math.floorMod(hash, capacity); i < capacity; i++, slot = (slot + 1) % capacity) {
            if (control(slot) == 0x80 || java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        int slot = find(element);
        return slot >= 0 && control(slot) != 0x80;
    }

    public boolean add(Object element) {
        int slot = find(element);
        if (slot >= 0 && control(slot) != 0x80) {
            return false;
        }
        if (slot < 0 || size + 1 > elements.length * 7 / 8) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            allocate(elements.length * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0x80) == 0) {
                    add(old[i]);
                }
            }
            slot = find(element);
        }
        elements[slot] = element;
        // The control byte comes from the raw hashCode's low seven bits, while the slot comes from
        // the multiplied hash; androidx takes both from one scrambled hash.
        setControl(slot, (element == null ? 0 : element.hashCode()) & 0x7f);
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_WORD);
        Arrays.fill(elements, null);
        size = 0;
    }
}
