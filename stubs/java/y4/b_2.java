package y4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.unit.ConstraintsKt: b Constraints(minW, maxW, minH, maxH) with
 * defaults, d constrain(constraints, IntSize), f constrainWidth; packing as in y4.a_2.
 */
public final class b_2 {
    private b_2() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // No bound is checked here, whereas Compose's Constraints function throws on negative or
        // inverted bounds.
        return a_2.pack((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? a_2.INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? a_2.INFINITY : maxHeight);
    }

    public static long d(long constraints, long size) {
        int width = f(constraints, (int) (size >> 32));
        int height = Math.max(a_2.i(constraints), Math.min(a_2.g(constraints), (int) size));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static int f(long constraints, int width) {
        return Math.max(a_2.j(constraints), Math.min(a_2.h(constraints), width));
    }
}
