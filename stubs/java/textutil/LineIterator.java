package textutil;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** Stand-in for kotlin.text's LinesIterator under another name: the lines of a text (CRLF, LF or CR ends), as lineSequence gives them. */
public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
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
