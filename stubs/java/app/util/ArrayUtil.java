package app.util;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in under an invented name for kotlin.collections.ArraysKt: copyOfRange, asList, asIterable. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Iterable asIterable(Object[] array) {
        return ArraysKt.asIterable(array);
    }
}
