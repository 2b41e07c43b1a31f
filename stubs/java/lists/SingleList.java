package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.listOf(element): a one-element read-only list. */
public final class SingleList {
    private SingleList() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
