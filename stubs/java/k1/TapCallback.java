package k1;

/**
 * Stand-in under an invented name for an R8-merged lambda class of onTap callbacks (Offset, as h3.b_2, to Unit),
 * chosen by kind: 23 seeks a scrub bar: the tap's x over the bar's width (the state, in px) goes to the scrub
 * callback as the fraction, with true for a finished gesture.
 */
public final class TapCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final r8.e_2 onScrub;
    public final l2.d1_2 width;

    public TapCallback(int kind, r8.e_2 onScrub, l2.d1_2 width) {
        this.kind = kind;
        this.onScrub = onScrub;
        this.width = width;
    }

    @Override
    public Object invoke(Object offset) {
        float x = h3.b_2.x(((h3.b_2) offset).a);
        float total = width.g();
        float fraction = total > 0 ? Math.max(0f, Math.min(1f, x / total)) : 0f;
        onScrub.f(fraction, Boolean.TRUE);
        return e8.n_2.a;
    }
}
