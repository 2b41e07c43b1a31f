package h1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.snapping.SnapFlingBehavior(snapLayoutInfoProvider,
 * decayAnimationSpec, snapAnimationSpec): the fling behaviour a lazy row is given (the renderer's row scrolls without
 * fling animation, so it holds its parts).
 */
public final class g_2 {
    public final b_2 snapLayoutInfoProvider;
    public final Object decayAnimationSpec;
    public final Object snapAnimationSpec;

    /**
     * Only stores its parts, while Compose's SnapFlingBehavior runs the fling with them.
     */
    public g_2(b_2 snapLayoutInfoProvider, Object decayAnimationSpec, Object snapAnimationSpec) {
        this.snapLayoutInfoProvider = snapLayoutInfoProvider;
        this.decayAnimationSpec = decayAnimationSpec;
        this.snapAnimationSpec = snapAnimationSpec;
    }
}
