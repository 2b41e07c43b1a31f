package h1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.snapping's SnapLayoutInfoProvider(lazyListState,
 * snapPosition): the list and where its items snap (the renderer's lists settle where they are put, so it holds them).
 */
public final class b_2 {
    public final m1.v_2 state;
    public final l_2 snapPosition;

    /**
     * Only holds the list and the snap position and computes no snap offsets, unlike Compose's
     * provider.
     */
    public b_2(m1.v_2 state, l_2 snapPosition) {
        this.state = state;
        this.snapPosition = snapPosition;
    }
}
