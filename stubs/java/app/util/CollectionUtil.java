package app.util;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt: toList, appendTo (plus one element). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List appendTo(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }
}
