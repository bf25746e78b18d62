package app.strings;

import kotlin.collections.CharIterator;

/** The CharIterator of kotlin.text.StringsKt.iterator(CharSequence) under its readable name. */
public final class CharSequenceIterator extends CharIterator {
    private final CharSequence text;
    private int index;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public char nextChar() {
        return text.charAt(index++);
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }
}
