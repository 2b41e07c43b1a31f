package util;

/** Stand-in under an invented name for kotlin.ranges.RangesKt.coerceIn: a thin name for ranges.MathUtil. */
public final class MathUtil extends ranges.MathUtil {
    private MathUtil() {
    }
}
