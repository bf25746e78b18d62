// Stand-in for androidx.collection's MutableLongList: size and backing array.
package collection;

public final class LongList {
    public int size;
    public long[] content;

    public LongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
