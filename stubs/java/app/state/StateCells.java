package app.state;

/** Stand-in under an invented name for kotlinx.coroutines.flow.StateFlowKt: mutableState is MutableStateFlow(value). */
public final class StateCells {
    private StateCells() {
    }

    public static StateCell mutableState(Object value) {
        return new StateCell(value);
    }
}
