// Stand-in for androidx.collection LongSparseArray (get b, put d, remove e).
package j;

import android.util.LongSparseArray;

public class o_2 {
    private final LongSparseArray<Object> values;

    public o_2() {
        this(10);
    }

    public o_2(int capacity) {
        values = new LongSparseArray<>(capacity);
    }

    public Object b(long key) {
        return values.get(key);
    }

    public void d(long key, Object value) {
        values.put(key, value);
    }

    public void e(long key) {
        values.remove(key);
    }
}
