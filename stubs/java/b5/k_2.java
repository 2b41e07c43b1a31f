package b5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.ui.viewinterop.AndroidView_androidKt: b is AndroidView(factory,
 * modifier, update) with its defaults mask; hands on to viewinterop.ViewHost.host.
 */
public final class k_2 {
    private k_2() {
    }

    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        viewinterop.ViewHost.host(factory, modifier, update, composer, changed, defaults);
    }
}
