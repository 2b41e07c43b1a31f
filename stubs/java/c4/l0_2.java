package c4;

import android.app.Activity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b LocalContext
 * (default: the host's context), f LocalView (default: the decor view of the host's activity, null without one).
 * They are the runtime's own locals, which the composer reads directly.
 */
public final class l0_2 {
    public static final ProvidableCompositionLocal b = CompositionLocalKt.staticCompositionLocalOf(LayoutNodeView::hostContext);
    public static final ProvidableCompositionLocal f = CompositionLocalKt.staticCompositionLocalOf(() -> {
        Activity activity = c.k_2.b(LayoutNodeView.hostContext());
        return activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    });

    private l0_2() {
    }
}
