package app.locals;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.node.LayoutNodeView;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.ui.platform.CompositionLocalsKt: LOCAL_DENSITY (LocalDensity,
 * an app.density.Density) and LOCAL_LAYOUT_DIRECTION (an app.density.LayoutDirection); unless provided they follow
 * the host's resources.
 */
public final class LocalProvider {
    /**
     * When nothing provides it, this stub reads density and font scale from the host's resources,
     * whereas Compose's LocalDensity throws when no value is provided.
     */
    public static final l2.o1_2 LOCAL_DENSITY = new l2.o1_2(CompositionLocalKt.staticCompositionLocalOf(
            (Function0<Object>) () -> {
                DisplayMetrics metrics = LayoutNodeView.hostContext().getResources().getDisplayMetrics();
                Configuration configuration = LayoutNodeView.hostContext().getResources().getConfiguration();
                return new app.density.Density(metrics.density, configuration.fontScale);
            }));
    public static final l2.o1_2 LOCAL_LAYOUT_DIRECTION = new l2.o1_2(CompositionLocalKt.staticCompositionLocalOf(
            (Function0<Object>) () -> LayoutNodeView.hostContext().getResources().getConfiguration().getLayoutDirection()
                    == android.view.View.LAYOUT_DIRECTION_RTL ? app.density.LayoutDirection.Rtl : app.density.LayoutDirection.Ltr));

    private LocalProvider() {
    }
}
