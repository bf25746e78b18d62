package app.iteration;

import app.util.IteratorSource;
import kotlin.jvm.internal.ArrayIteratorKt;
import java.util.Iterator;

/** Iterator of an array-backed sequence (kotlin ArraysKt.asSequence): hands on to an iterator over the source array. */
public final class DelegatingIterator implements Iterator<Object> {
    private final Iterator<Object> delegate;

    public DelegatingIterator(IteratorSource source) {
        this.delegate = ArrayIteratorKt.iterator((Object[]) source.source);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
