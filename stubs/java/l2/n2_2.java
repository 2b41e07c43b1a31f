package l2;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

/** Stand-in under an R8 name for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf). */
public final class n2_2 extends o1_2 {
    public n2_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
