package text;

import java.util.Iterator;

/** kotlin.text.LinesIterator under its readable name: hands on to the lines of kotlin's lineSequence. */
public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(Iterator<String> lines) {
        this.lines = lines;
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
