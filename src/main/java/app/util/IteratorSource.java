package app.util;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import java.util.Iterator;

/**
 * Adapts a source to an iterable by kind: an iterator as is, a char sequence, an Iterable, or a
 * source array.
 */
public final class IteratorSource implements Sequence {
    public final int kind;
    public final Object source;

    public IteratorSource(int i2, Object obj) {
        this.kind = i2;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Returns the same iterator each time, so it can be walked only once.
                return (Iterator) this.source;
            case 1:
                return StringsKt.iterator((CharSequence) this.source);
            case 2:
                return ((Iterable) this.source).iterator();
            default:
                return ArrayIteratorKt.iterator((Object[]) this.source);
        }
    }
}
