package runtime;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in under an invented name for Compose runtime statics: mutableStateOf is l2.h1_2 (the real
 * SnapshotStateKt.mutableStateOf with the structural-equality policy, under all the state's names); update is Updater.set and initNode
 * Updater.init (both hand on to l2.p_2).
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new l2.h1_2(value, null);
    }

    /** Updater.set(value, block): applies block (node, value) when inserting or when value changed. */
    public static void update(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block) {
        l2.p_2.E(value, composer, block);
    }

    /** Updater.init(block): applies block to the node when it is inserted. */
    public static void initNode(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        l2.p_2.A(composer, block);
    }
}
