package runtime;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.runtime.Updater (and updateChangedFlags): set is
 * Updater.set, update is Updater.init (as the layout-node code calls it before setting the modifier); both hand on
 * to l2.p_2.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void set(Object value, Composer composer, Object block) {
        l2.p_2.E(value, composer, (kotlin.jvm.functions.Function2) block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void update(Composer composer, Object block) {
        l2.p_2.A(composer, (kotlin.jvm.functions.Function1) block);
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return l2.p_2.G(flags);
    }
}
