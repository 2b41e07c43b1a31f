package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.TransitionData (b1.n0_2). */
public final class ModifierData extends b1.n0_2 {
    public ModifierData(Object fade, b1.l0_2 slide, Object changeSize, Object scale, int mask) {
        super(fade, slide, changeSize, scale, mask);
    }
}
