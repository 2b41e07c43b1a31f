package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's top-level functions (updateChangedFlags, mutableStateOf) under another name: hands on to l2.p_2. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return p_2.G(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static h1_2 mutableStateOf(Object value) {
        return new h1_2(value, c_2.T);
    }
}
