package iteration;

import java.util.NoSuchElementException;

/** kotlin.ranges.IntProgressionIterator (step 1) under its readable name; callers read {@code hasNextValue}. */
public final class IntIterator extends kotlin.collections.IntIterator {
    private final int last;
    private int next;
    public boolean hasNextValue;

    public IntIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNextValue = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next++;
        }
        return value;
    }
}
