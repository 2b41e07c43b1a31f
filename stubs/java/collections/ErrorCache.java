package collections;

import java.util.List;

/**
 * Stand-in under an invented name for kotlin.collections.ArrayDeque (the deque f8.l_2), with lastOrNull from
 * kotlin.collections.CollectionsKt.
 */
public final class ErrorCache<E> extends f8.l_2<E> {
    public ErrorCache() {
    }

    public E lastOrNull() {
        return kotlin.collections.CollectionsKt.lastOrNull((List<E>) this);
    }
}
