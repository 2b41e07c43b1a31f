package o1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState: a State of the
 * index range near the first visible item (getValue); the renderer emits every item, so it only records the range.
 */
public final class j0_2 {
    private final MutableState<Object> state;

    public j0_2(Object range) {
        this.state = SnapshotStateKt.mutableStateOf(range, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object range) {
        state.setValue(range);
    }
}
