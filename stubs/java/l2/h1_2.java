package l2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.SnapshotMutableStateImpl (value, policy): hands on to the
 * real state that mutableStateOf makes. It implements the state's other names.
 */
public final class h1_2 implements x0_2, StatusHolder, MutableState, l2.MutableState, MutableStateValue, runtime.MutableState,
        runtime.StateBox, runtime.StatusHolder, runtime.MutableStateValue, compose.runtime.StatusHolder,
        state.StatusHolder, app.compose.state.StatusHolder, app.runtime.StatusHolder,
        app.compose.runtime.MutableStateValue, runtime.ReadState, state.ScrollSpeedFunction,
        app.compose.state.ScrollSpeedFunction, app.compose.MutableValue, app.status.StatusHolder {
    /** The real state. */
    public final MutableState state;

    public h1_2(Object value, Object policy) {
        // A null policy gives the structural one here; the runtime's constructor takes no null.
        this.state = policy == null
                ? SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy())
                : SnapshotStateKt.mutableStateOf(value, c_2.unwrap(policy));
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }

    @Override
    public String toString() {
        // Unlike the runtime, this records a snapshot read and has no @hashCode suffix.
        return "MutableState(value=" + state.getValue() + ")";
    }
}
