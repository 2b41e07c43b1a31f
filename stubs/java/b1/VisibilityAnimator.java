package b1;

/** Stand-in under an invented name for androidx.compose.animation.AnimatedVisibilityKt (b1.n_2): b AnimatedVisibility. */
public final class VisibilityAnimator {
    private VisibilityAnimator() {
    }

    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, e0_2 enter, f0_2 exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        n_2.b(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
