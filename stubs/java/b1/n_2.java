package b1;

/** Stand-in under an R8 name for androidx.compose.animation.AnimatedVisibilityKt: b AnimatedVisibility (shown at once). */
public final class n_2 {
    private n_2() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults): defaults bit
     * 1 is the modifier (Modifier), bit 4 the label; enter and exit settle at once.
     */
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed is passed as 0, so the callee treats every argument as unknown.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible,
                modifier == null || (defaults & 2) != 0 ? b3.o_2.a : modifier, enter, exit, label, content, composer, 0);
    }
}
