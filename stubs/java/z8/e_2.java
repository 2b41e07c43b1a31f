package z8;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** Stand-in under an R8 name for kotlin.sequences.FilteringSequence's iterator; hands on to filter/filterNot. */
public final class e_2 implements Iterator {
    private final Iterator filtered;

    public e_2(f_2 sequence) {
        this.filtered = (sequence.b ? SequencesKt.filter(sequence.a, sequence.c)
                : SequencesKt.filterNot(sequence.a, sequence.c)).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.filtered.hasNext();
    }

    @Override
    public Object next() {
        return this.filtered.next();
    }
}
