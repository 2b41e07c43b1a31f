package app.compose.state;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for androidx.compose.runtime.Updater (set, init) under another name: hands on to l2.p_2. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void set(Object value, Composer composer, Object block) {
        p_2.E(value, composer, (Function2) block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void attach(Composer composer, Object block) {
        p_2.A(composer, (Function1) block);
    }
}
