package app.util;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in under an invented name for kotlin.ranges.RangesKt (until, coerceIn) and kotlin.io.CloseableKt.closeFinally
 * (closeWithSuppressed); the float coerceIn comes from ranges.MathUtil, the rest hand on to the real ones.
 */
public final class MathUtil extends ranges.MathUtil {
    private MathUtil() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
