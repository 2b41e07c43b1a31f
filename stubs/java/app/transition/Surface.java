package app.transition;

/** Stand-in under an invented name for androidx.compose.animation.AnimatedVisibilityKt (b1.n_2): animate is AnimatedVisibility. */
public final class Surface {
    private Surface() {
    }

    public static void animate(boolean visible, Object modifier, b1.e0_2 enter, b1.f0_2 exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // A modifier that is not a Compose Modifier goes on as null, while AnimatedVisibility
        // itself accepts only a non-null Modifier.
        b1.n_2.b(visible, modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier
                : null, enter, exit, label, content, composer, changed, defaults);
    }
}
