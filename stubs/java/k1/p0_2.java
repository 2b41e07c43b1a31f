package k1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.LimitInsets (WindowInsets.only): a's insets on
 * the sides b (WindowInsetsSides bits: 8|2 left, 4|1 right, 16 top, 32 bottom), 0 elsewhere.
 */
public final class p0_2 implements o1_2 {
    public final o1_2 a;
    public final int b;

    public p0_2(o1_2 insets, int sides) {
        this.a = insets;
        this.b = sides;
    }

    @Override
    public int a(Object density, Object layoutDirection) {
        // Either left bit keeps the inset in any direction, whereas Compose checks only the
        // current direction's bit.
        return (b & 0x0a) != 0 ? a.a(density, layoutDirection) : 0;
    }

    @Override
    public int b(Object density, Object layoutDirection) {
        return (b & 0x05) != 0 ? a.b(density, layoutDirection) : 0;
    }

    @Override
    public int c(Object density) {
        return (b & 0x10) != 0 ? a.c(density) : 0;
    }

    @Override
    public int d(Object density) {
        return (b & 0x20) != 0 ? a.d(density) : 0;
    }
}
