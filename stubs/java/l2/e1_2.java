package l2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

/** Stand-in under an R8 name for androidx.compose.runtime.SnapshotMutableIntStateImpl: hands on to mutableIntStateOf; g/h get/set. */
public class e1_2 implements MutableIntState, x0_2<Integer>, compose.runtime.MutableIntState {
    /** The real state. */
    public final MutableIntState state;

    public e1_2(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    /** getIntValue. */
    public int g() {
        return state.getIntValue();
    }

    /** setIntValue. */
    public void h(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.getIntValue();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return value -> {
            state.setIntValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        // Unlike the runtime's toString, this reads the value through its getter, which records a
        // snapshot read, and leaves out the @hashCode suffix.
        return "MutableIntState(value=" + state.getIntValue() + ")";
    }
}
