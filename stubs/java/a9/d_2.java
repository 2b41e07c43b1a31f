package a9;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** Stand-in under an R8 name for kotlin.text.LinesIterator: the lines of a text (split at \r\n, \n or \r); hands on to lineSequence. */
public final class d_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public d_2(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.lines.hasNext();
    }

    @Override
    public String next() {
        return this.lines.next();
    }
}
