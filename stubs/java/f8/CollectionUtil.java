package f8;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt: toList hands on to the real one. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
