package l2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** Stand-in under an R8 name for androidx.compose.runtime.SnapshotMutableFloatStateImpl: hands on to mutableFloatStateOf; g/h get/set. */
public class d1_2 implements MutableFloatState, x0_2<Float>, app.compose.FloatState {
    /** The real state. */
    public final MutableFloatState state;

    public d1_2(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    /** getFloatValue. */
    public float g() {
        return state.getFloatValue();
    }

    /** setFloatValue. */
    public void h(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return state.getFloatValue();
    }

    @Override
    public Function1<Float, kotlin.Unit> component2() {
        return value -> {
            state.setFloatValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        // Unlike the runtime's toString, this reads the value through its getter, which records a
        // snapshot read, and leaves out the @hashCode suffix.
        return "MutableFloatState(value=" + state.getFloatValue() + ")";
    }
}
