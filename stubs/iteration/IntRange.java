package iteration;

import kotlin.collections.IntIterator;

/** kotlin.ranges.IntRange iteration under its readable name: iterates the given real range. */
public final class IntRange implements Iterable<Integer> {
    public final kotlin.ranges.IntRange range;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    @Override
    public IntIterator iterator() {
        return range.iterator();
    }
}
