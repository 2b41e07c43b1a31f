package app.runtime;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in under an invented name for Compose runtime statics: mutableStateOf is l2.h1_2 (the real
 * SnapshotStateKt.mutableStateOf with the structural-equality policy, under all the state's names); rememberCoroutineScope (the scope it
 * remembers), LaunchedEffect, and Updater's set and init (runUpdate) hand on to l2.p_2.
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new l2.h1_2(value, null);
    }

    /** The coroutine scope rememberCoroutineScope remembers (cancelled when it leaves the composition). */
    public static Object rememberCoroutineScope(androidx.compose.runtime.Composer composer) {
        return l2.p_2.m(composer);
    }

    /** LaunchedEffect(key, block). */
    public static void LaunchedEffect(Object key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block) {
        l2.p_2.g(key, composer, block);
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void set(Object value, androidx.compose.runtime.Composer composer, Object block) {
        l2.p_2.E(value, composer, (kotlin.jvm.functions.Function2) block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void runUpdate(androidx.compose.runtime.Composer composer, Object block) {
        l2.p_2.A(composer, (kotlin.jvm.functions.Function1) block);
    }
}
