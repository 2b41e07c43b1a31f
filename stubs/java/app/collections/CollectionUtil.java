package app.collections;

import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt: firstOrNull hands on to the real one. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }
}
