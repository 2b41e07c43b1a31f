package c4;

import android.app.Activity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b LocalContext
 * (default: the host's context), f LocalView (default: the decor view of the host's activity, null without one).
 * They are the runtime's own locals, which the composer reads directly; each read takes the current host, so a
 * recreated activity's screens get the new activity.
 */
public final class l0_2 {
    /**
     * Compose's own LocalContext has no default and throws when read without a provider; this one
     * falls back to the host's context.
     */
    public static final ProvidableCompositionLocal b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> LayoutNodeView.hostContext());
    /**
     * Compose's own LocalView has no default and throws when read without a provider; this one
     * falls back to the decor view, or null.
     */
    public static final ProvidableCompositionLocal f = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
        Activity activity = c.k_2.b(LayoutNodeView.hostContext());
        return activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    });

    private l0_2() {
    }
}
