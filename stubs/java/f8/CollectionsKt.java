package f8;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in under a half-R8 name for kotlin.collections.CollectionsKt: s0 joinToString$default, sortedWith. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** joinToString$default: mask bits 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return n_2.s0(items, separator, prefix, postfix, transform, mask);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
