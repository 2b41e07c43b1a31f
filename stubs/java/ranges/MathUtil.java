package ranges;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/**
 * Stand-in under an invented name for kotlin.ranges.RangesKt.coerceIn (clamp, clampInt, clampLong, coerceIn) and
 * kotlin.comparisons.ComparisonsKt.maxOf; each hands on to the real one. The other MathUtil/Clamp names extend it.
 */
public class MathUtil {
    protected MathUtil() {
    }

    public static double clamp(double value, double minimumValue, double maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long clampLong(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return (T) ComparisonsKt.maxOf(a, b);
    }
}
