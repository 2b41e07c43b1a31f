package f8;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Stand-in under an R8 name for kotlin.collections.ArraysKt: j0 plus, W copyOfRange, O asList, c0 filterNotNull,
 * S copyInto, U copyInto$default (mask 2 destination offset, 4 start; the end is the source length); each hands on to the real one.
 */
public final class m_2 {
    private m_2() {
    }

    public static byte[] j0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] W(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static List O(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List c0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static long[] S(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int[] U(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, source.length);
    }
}
