package b1;

/** Stand-in under an invented name for androidx.compose.animation.Slide (b1.l0_2). */
public final class SlideSpec extends l0_2 {
    public SlideSpec(kotlin.jvm.functions.Function1 slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
    }
}
