package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt: sortedWith and firstOrNull. */
public final class ListFunctions {
    private ListFunctions() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
