package collections;

import kotlin.collections.ArraysKt;

/** Stand-in under an invented name for kotlin.collections.ArraysKt: fill(int[]/long[], value) over the whole array. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void fill(int[] array, int value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    public static void fill(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }
}
