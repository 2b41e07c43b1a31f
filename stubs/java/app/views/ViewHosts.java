package app.views;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Stand-in under an invented name for androidx.compose.ui.viewinterop.AndroidView_androidKt: host is AndroidView (viewinterop.ViewHost.host). */
public final class ViewHosts {
    private ViewHosts() {
    }

    public static void host(Object factory, b3.r_2 modifier, Object update, Composer composer, int changed, int defaults) {
        viewinterop.ViewHost.host((Function1) factory, modifier, (Function1) update, composer, changed, defaults);
    }
}
