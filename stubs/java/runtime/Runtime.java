package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;
import androidx.compose.runtime.EffectsKt;

/** Stand-in for the runtime's top-level functions under another name (l2.p_2): updateChangedFlags, mutableStateOf, DisposableEffect, LaunchedEffect, Updater.set/init, and the key() join. */
public final class Runtime {
    private Runtime() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return p_2.G(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static h1_2 mutableStateOf(Object value) {
        return new h1_2(value, c_2.T);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        p_2.d(key, (Function1) effect, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Composer composer, Object block) {
        p_2.g(key, composer, (Function2) block);
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void setNodeValue(Object value, Composer composer, Object block) {
        p_2.E(value, composer, (Function2) block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void initNode(Composer composer, Object block) {
        p_2.A(composer, (Function1) block);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    /** The group key that the inlined key() reuses: existing when it joins the same two keys, else null. */
    public static Object reuseJoinedKey(Object existing, Object left, Object right) {
        if (existing instanceof JoinedKey && ((JoinedKey) existing).equals(new JoinedKey(left, right))) {
            return existing;
        }
        return null;
    }
}
