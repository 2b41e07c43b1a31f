package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an invented name for kotlin.collections.CollectionsKt: join (joinToString$default), concat (plus),
 * take, takeLast, firstOrNull; each hands on to the real one.
 */
public final class Joining {
    private Joining() {
    }

    /** joinToString$default: mask bits 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return f8.n_2.s0(items, separator, prefix, postfix, transform, mask);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
