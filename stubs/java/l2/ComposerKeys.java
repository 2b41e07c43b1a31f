package l2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's updateChangedFlags under another name: hands on to p_2.G. */
public final class ComposerKeys {
    private ComposerKeys() {
    }

    /** updateChangedFlags. */
    public static int keyOf(int flags) {
        return p_2.G(flags);
    }
}
