package f8;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in under an R8 name for the iterator of a Kotlin list (kotlin.collections.AbstractList's IteratorImpl): walks
 * the given list (an enum's entries) by index.
 */
public final class c_2 implements Iterator {
    private final java.util.List list;
    private int index;

    public c_2(java.util.List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
