package app.diagnostics;

/**
 * Stand-in under an invented name for a merged lambda class of Compose foundation code. Kind 2 is the pager's
 * final snapping bound (state, layoutDirection) -> (flingVelocity, lowerBound, upperBound): a fling towards the
 * next page (forward: positive velocity, or negative in a right-to-left layout) takes the upper bound, one towards
 * the previous page the lower; without velocity the nearer bound.
 */
public final class ComposeLambda implements r8.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c(Object flingVelocity, Object lowerBound, Object upperBound) {
        if (kind != 2) {
            throw new IllegalStateException("ComposeLambda kind " + kind);
        }
        float velocity = ((Number) flingVelocity).floatValue();
        float lower = ((Number) lowerBound).floatValue();
        float upper = ((Number) upperBound).floatValue();
        if (velocity == 0.0F) {
            return Float.valueOf(Math.abs(upper) < Math.abs(lower) ? upper : lower);
        }
        boolean rtl = this.second == app.density.LayoutDirection.Rtl;
        boolean forward = rtl ? velocity < 0.0F : velocity > 0.0F;
        return Float.valueOf(forward ? upper : lower);
    }
}
