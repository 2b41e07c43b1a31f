package h3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.geometry.Offset (boxed; a is the packed value: x float bits
 * high, y low). The statics work on packed values: c equals, e minus, f plus, a copy with defaults.
 */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** copy$default: bit 1 keeps x, bit 2 keeps y. */
    public static long a(long offset, float x, float y, int defaults) {
        return pack((defaults & 1) != 0 ? x(offset) : x, (defaults & 2) != 0 ? y(offset) : y);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static long e(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    public static long f(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        // Prints the floats in full and has no Offset.Unspecified case, unlike Compose's Offset,
        // which rounds each coordinate to one decimal.
        return "Offset(" + x(a) + ", " + y(a) + ")";
    }
}
