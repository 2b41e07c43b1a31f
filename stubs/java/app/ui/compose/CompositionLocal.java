package app.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under another name, as
 * staticCompositionLocalOf(defaultFactory) makes it (l2.o1_2 holds the real local).
 */
public final class CompositionLocal<T> extends l2.o1_2 {
    public CompositionLocal(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
