package v3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.PointerEventKt: c changedToUp, b changedToDown,
 * f isOutOfBounds(change, extendedTouchPadding, size), e PointerId equality, g positionChange.
 */
public final class t_2 {
    private t_2() {
    }

    /** changedToUp: released in this change and not consumed. */
    public static boolean c(u_2 change) {
        return !change.b() && change.g && !change.d;
    }

    /** changedToDown: pressed in this change and not consumed. */
    public static boolean b(u_2 change) {
        return !change.b() && !change.g && change.d;
    }

    /** isOutOfBounds: the position lies outside the size (packed IntSize) grown by the padding (packed Size). */
    public static boolean f(u_2 change, long extendedTouchPadding, long size) {
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) change.c);
        float padX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float padY = Float.intBitsToFloat((int) extendedTouchPadding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /** PointerId equality. */
    public static boolean e(long first, long second) {
        return first == second;
    }

    /** positionChange (packed Offset). */
    public static long g(u_2 change) {
        // A consumed change still gives its movement here, while Compose's positionChange gives
        // Offset.Zero for a consumed change.
        float dx = Float.intBitsToFloat((int) (change.c >> 32)) - Float.intBitsToFloat((int) (change.f >> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.f);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }
}
