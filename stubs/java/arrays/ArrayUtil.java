package arrays;

import kotlin.collections.ArraysKt;

/** Stand-in under an invented name for kotlin.collections.ArraysKt: copyOfRange and concat (plus). */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
