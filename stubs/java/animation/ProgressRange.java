package animation;

/**
 * Stand-in under an invented name for the semantics block { progressBarRangeInfo = ProgressBarRangeInfo(current,
 * range) } (a Function1 on the j4.w_2 receiver): it sets the ProgressBarRangeInfo property, the value and its range.
 */
public final class ProgressRange implements functions.Callback {
    /** The semantics key of androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo. */
    public static final j4.v_2 PROGRESS_BAR_RANGE_INFO = new j4.v_2("ProgressBarRangeInfo");

    public final float current;
    public final ranges.FloatRange range;

    public ProgressRange(float current, ranges.FloatRange range) {
        this.current = current;
        this.range = range;
    }

    @Override
    public Object invoke(Object receiver) {
        ((j4.w_2) receiver).a(PROGRESS_BAR_RANGE_INFO, new Object[]{current, range});
        return e8.n_2.a;
    }
}
