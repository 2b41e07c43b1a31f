package mathutil;

/** Stand-in under an invented name for kotlin.ranges.RangesKt.coerceIn: a thin name for ranges.MathUtil. */
public final class Clamp extends ranges.MathUtil {
    private Clamp() {
    }
}
