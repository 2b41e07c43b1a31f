package l2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's top-level functions under another name (l2.p_2): G updateChangedFlags, w mutableStateOf. */
public final class StateFactory {
    private StateFactory() {
    }

    /** updateChangedFlags. */
    public static int G(int flags) {
        return p_2.G(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static h1_2 w(Object value) {
        return new h1_2(value, c_2.T);
    }
}
