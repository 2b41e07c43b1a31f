package common;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in under an invented name for kotlin.collections.CollectionsKt.listOf(vararg elements). */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
