package b1;

/** Stand-in under an invented name for androidx.compose.animation.TransitionData (b1.n0_2). */
public final class TransitionData extends n0_2 {
    public TransitionData(Object fade, l0_2 slide, Object changeSize, Object scale, int mask) {
        super(fade, slide, changeSize, scale, mask);
    }
}
