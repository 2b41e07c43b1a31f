package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in under an invented name for Compose runtime statics: mutableStateOf hands on to the real
 * SnapshotStateKt.mutableStateOf with the structural-equality policy.
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
