package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.Slide (b1.l0_2). */
public final class ModifierTarget extends b1.l0_2 {
    public ModifierTarget(kotlin.jvm.functions.Function1 slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
    }
}
