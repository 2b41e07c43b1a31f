package geometry;

/**
 * Stand-in under an invented name for androidx.compose.ui.geometry.Offset (boxed; h3.b_2 is the R8 name): packedValue
 * holds x's float bits high and y's low. combine is Offset.plus, scale Offset.times.
 */
public final class TimestampWrapper {
    public final long packedValue;

    public TimestampWrapper(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.plus on packed values. */
    public static long combine(long first, long second) {
        return h3.b_2.f(first, second);
    }

    /** Offset.times(factor) on a packed value. */
    public static long scale(float factor, long offset) {
        return h3.b_2.pack(h3.b_2.x(offset) * factor, h3.b_2.y(offset) * factor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampWrapper && ((TimestampWrapper) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Both coordinates are printed unrounded here, while Compose rounds each to one decimal
        // and prints Offset.Unspecified for an unspecified offset.
        return "Offset(" + h3.b_2.x(packedValue) + ", " + h3.b_2.y(packedValue) + ")";
    }
}
