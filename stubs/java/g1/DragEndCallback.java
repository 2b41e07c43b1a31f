package g1;

/**
 * Stand-in under an invented name for an R8-merged onDrag lambda class (PointerInputChange, drag amount in px)
 * (kind selects): 9 moves a scrub bar's position (the float state position, a fraction 0..1) by the drag amount over
 * the bar's width (the float state width, px) and reports the new fraction, not finished, to the scrub callback.
 * The bodies of other kinds were not recovered.
 */
public final class DragEndCallback implements kotlin.jvm.functions.Function2 {
    public final r8.e_2 onScrub;
    public final l2.d1_2 width;
    public final l2.d1_2 position;
    public final int kind;

    public DragEndCallback(r8.e_2 onScrub, l2.d1_2 width, l2.d1_2 position, int kind) {
        this.onScrub = onScrub;
        this.width = width;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        if (kind != 9) {
            throw new UnsupportedOperationException("g1.DragEndCallback kind " + kind + ": body not recovered");
        }
        float total = width.g();
        float moved = total > 0 ? ((Number) dragAmount).floatValue() / total : 0.0f;
        float fraction = Math.max(0.0f, Math.min(1.0f, position.g() + moved));
        position.h(fraction);
        onScrub.f(fraction, Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
