package state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's mutableStateOf under another name: l2.h1_2. */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static h1_2 mutableStateOf(Object value) {
        return new h1_2(value, c_2.T);
    }
}
