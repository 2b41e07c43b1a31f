package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for kotlinx.coroutines.flow.StateFlowKt under a second name: createFlow is MutableStateFlow(value). */
public final class FlowKt {
    private FlowKt() {
    }

    public static MutableStateFlow createFlow(Object value) {
        return f9.d0_2.b(value);
    }
}
