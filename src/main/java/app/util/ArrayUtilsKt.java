/*
 * Shared empty arrays, throw helpers that reject a null message before throwing, and binary
 * searches over the first toIndex elements of sorted int and long arrays.
 */
package app.util;

import java.util.NoSuchElementException;

import intrinsics.KotlinIntrinsics;

public abstract class ArrayUtilsKt {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    public static final void throwNoSuchElement(String message) {
        KotlinIntrinsics.checkNotNull(message, "message");
        throw new NoSuchElementException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        KotlinIntrinsics.checkNotNull(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwIllegalArgument(String message) {
        KotlinIntrinsics.checkNotNull(message, "message");
        throw new IllegalArgumentException(message);
    }

    // Returns the index of the key, or ~insertionPoint when it is not found.
    public static final int binarySearchInt(int toIndex, int key, int[] array) {
        // The array must be ascending in [0, toIndex); the unsigned shift keeps the midpoint
        // correct even when low + high overflows. Example: [1, 3, 5] with key 4: mid 1 moves low
        // to 2, mid 2 moves high to 1, giving ~2 = -3. A toIndex of 0 returns -1, and with
        // duplicates any matching copy may be returned.
        KotlinIntrinsics.checkNotNull(array, "array");
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
            } else {
                if (midVal <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same search for long keys; here array comes first and key last.
     */
    public static final int binarySearchLong(long[] array, int toIndex, long key) {
        KotlinIntrinsics.checkNotNull(array, "array");
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
            } else {
                if (midVal <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
