package y4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.unit.Constraints (boxed; a is the packed value). The stand-in
 * packs min width, max width, min height, max height in 16 bits each (0xffff = Infinity): j minWidth, h maxWidth,
 * g maxHeight, d hasBoundedWidth, a copy with defaults; y4.b_2 makes and applies them.
 */
public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }

    private static int field(int value) {
        // Sizes at or above 0xffff turn into Infinity and negatives into 0 here, with no check
        // that a minimum stays at or below its maximum; Compose's Constraints stores larger sizes
        // in variable-width fields and throws on negative or inverted bounds.
        return value == INFINITY || value >= 0xffff ? 0xffff : Math.max(0, value);
    }

    private static int unfield(long value) {
        int v = (int) (value & 0xffff);
        return v == 0xffff ? INFINITY : v;
    }

    public static int j(long constraints) {
        return unfield(constraints >>> 48);
    }

    public static int h(long constraints) {
        return unfield(constraints >>> 32);
    }

    public static int i(long constraints) {
        return unfield(constraints >>> 16);
    }

    public static int g(long constraints) {
        return unfield(constraints);
    }

    public static boolean d(long constraints) {
        return h(constraints) != INFINITY;
    }

    public static boolean c(long constraints) {
        return g(constraints) != INFINITY;
    }

    /** copy$default(minWidth, maxWidth, minHeight, maxHeight; bits 1, 2, 4, 8 keep the old value). */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? j(constraints) : minWidth, (defaults & 2) != 0 ? h(constraints) : maxWidth,
                (defaults & 4) != 0 ? i(constraints) : minHeight, (defaults & 8) != 0 ? g(constraints) : maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
