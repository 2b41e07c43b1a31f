package app.util;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.intersect: the first's elements, in its order, that the second also holds. */
public final class NalParser {
    private NalParser() {
    }

    public static LinkedHashSet intersectOrdered(Iterable items, Iterable other) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        if (other instanceof Collection) {
            set.retainAll((Collection) other);
        } else {
            LinkedHashSet keep = new LinkedHashSet();
            for (Object item : other) {
                keep.add(item);
            }
            set.retainAll(keep);
        }
        return set;
    }
}
