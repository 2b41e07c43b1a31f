package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l2.c_2;
import l2.h1_2;
import l2.p_2;

/** Stand-in for the runtime's top-level functions under another name (l2.p_2): mutableStateOf, LaunchedEffect, DisposableEffect, rememberUpdatedState, Updater.set/init. */
public final class Effects {
    private Effects() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static h1_2 mutableState(Object value) {
        return new h1_2(value, c_2.T);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Composer composer, Object block) {
        p_2.g(key, composer, (Function2) block);
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void setNode(Object value, Composer composer, Object block) {
        p_2.E(value, composer, (Function2) block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void initNode(Composer composer, Object block) {
        p_2.A(composer, (Function1) block);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        p_2.d(key, (Function1) effect, composer);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        p_2.f(key1, key2, (Function2) block, composer);
    }

    /** rememberUpdatedState(value). */
    public static StateBox updatedState(Object value, Composer composer) {
        return (StateBox) p_2.C(value, composer);
    }
}
