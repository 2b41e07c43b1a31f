package b1;

/** Stand-in under an R8 name for androidx.compose.animation.Slide(slideOffset, animationSpec): a offset, b spec. */
public class l0_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final Object b;

    public l0_2(kotlin.jvm.functions.Function1 slideOffset, Object animationSpec) {
        this.a = slideOffset;
        this.b = animationSpec;
    }
}
