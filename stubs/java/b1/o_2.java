package b1;

/** Stand-in under an R8 name for androidx.compose.animation.AnimatedVisibilityScope (the content's receiver). */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
