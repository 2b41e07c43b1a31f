package f8;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for kotlin.collections.CollectionsKt: w0 plus, s0 joinToString (with the default
 * mask), G0 toSet, j0 toList, l0 first, k0 drop(1), o0 getOrNull, t0 last, u0 lastOrNull, y0 sorted,
 * z0 sortedWith, A0 take, B0 takeLast, D0 toList of a snapshot; each hands on to the real one.
 */
public final class n_2 {
    private n_2() {
    }

    /** plus(Collection, Iterable): always an ArrayList, as Kotlin builds it. */
    public static java.util.ArrayList w0(Collection first, Iterable second) {
        return (java.util.ArrayList) CollectionsKt.plus(first, second);
    }

    /** joinToString$default: mask bits 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Set G0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List j0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object l0(List list) {
        return CollectionsKt.first(list);
    }

    public static List k0(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Object o0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object t0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object u0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List y0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List z0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List A0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List B0(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List D0(Collection items) {
        return CollectionsKt.toList(items);
    }
}
