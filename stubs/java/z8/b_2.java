package z8;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

/** Stand-in under an R8 name for kotlin.sequences.DistinctIterator: the elements of a whose key (b) was not seen before. */
public final class b_2 implements Iterator {
    public final Iterator a;
    public final Function1 b;
    private final HashSet observed = new HashSet();
    private Object nextValue;
    private int state;

    public b_2(Iterator source, Function1 keySelector) {
        this.a = source;
        this.b = keySelector;
    }

    @Override
    public boolean hasNext() {
        if (this.state == 0) {
            this.state = 2;
            while (this.a.hasNext()) {
                Object next = this.a.next();
                if (this.observed.add(this.b.invoke(next))) {
                    this.nextValue = next;
                    this.state = 1;
                    break;
                }
            }
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }
}
