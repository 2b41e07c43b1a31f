package iterators;

import java.util.Iterator;

/** Stand-in under an invented name for kotlin.collections.EmptyIterator: EMPTY has no elements. */
public final class Iterators {
    public static final Iterator EMPTY = java.util.Collections.emptyIterator();

    private Iterators() {
    }
}
