package b1;

/**
 * Stand-in under an R8 name for the slide lambdas of androidx.compose.animation.EnterExitTransitionKt: from a size
 * (y4.l_2 IntSize, or a packed Long) to the IntOffset (y4.j_2) of a slide; kinds 0 and 2 slide vertically by
 * offset(height), 1 and 3 horizontally by offset(width).
 */
public final class y_2 implements r8.c_2 {
    public final r8.c_2 offset;
    public final int kind;

    public y_2(r8.c_2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object g(Object size) {
        long packed = size instanceof y4.l_2 ? ((y4.l_2) size).a : ((Number) size).longValue();
        int width = (int) (packed >> 32);
        int height = (int) packed;
        boolean vertical = kind == 0 || kind == 2;
        int distance = ((Number) offset.g(vertical ? height : width)).intValue();
        long x = vertical ? 0 : distance;
        long y = vertical ? distance : 0;
        return new y4.j_2(x << 32 | y & 0xffffffffL);
    }
}
