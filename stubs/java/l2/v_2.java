package l2;

import androidx.compose.runtime.State;

/** Stand-in under an R8 name for a read-only androidx.compose.runtime.State (derivedStateOf, produceState). */
public final class v_2 implements m2_2, runtime.State, runtime.ReadState, state.ScrollSpeedFunction,
        app.compose.state.ScrollSpeedFunction {
    /** The real state. */
    public final State state;

    public v_2(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && state.equals(((v_2) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "State(value=" + state.getValue() + ")";
    }
}
