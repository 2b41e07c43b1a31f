package runtime;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf): hands on to the real state; current is getLongValue. */
public final class LongState implements MutableLongState {
    /** The real state. */
    public final MutableLongState state;

    public LongState(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return state.getLongValue();
    }

    @Override
    public Function1<Long, Unit> component2() {
        return value -> {
            state.setLongValue(value);
            return Unit.INSTANCE;
        };
    }

    /** getLongValue. */
    public Long current() {
        return state.getLongValue();
    }
}
