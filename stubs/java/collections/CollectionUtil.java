package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for kotlin.collections.CollectionsKt: toList, first, last, firstOrNull,
 * zipWithNext (pairs as tuples.Pair) and join (joinToString with the default mask); each hands on to the real one.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List zipWithNext(Iterable items) {
        return CollectionsKt.zipWithNext(items, (a, b) -> new tuples.Pair(a, b));
    }

    /** joinToString$default: mask bits 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return f8.n_2.s0(items, separator, prefix, postfix, transform, mask);
    }
}
