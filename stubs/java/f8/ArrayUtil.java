package f8;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in under an invented name for kotlin.collections.ArraysKt.asList. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
