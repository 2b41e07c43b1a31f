package a2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in under an R8 name for a foundation CompositionLocal holder: a the local of the current a2.l_2 session (null by default). */
public final class n_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private n_2() {
    }
}
