package f9;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in under an R8 name for the merged statics of kotlinx.coroutines.flow (StateFlowKt, SharedFlowKt, FlowKt):
 * b is MutableStateFlow(value), a is MutableSharedFlow$default, e is distinctUntilChanged, i is stateIn.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow) as R8 left its $default: mask bit 1
     * leaves extraBufferCapacity out (0), bit 2 the overflow policy (SUSPEND).
     */
    public static c0_2 a(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        int extra = (mask & 2) != 0 ? 0 : extraBufferCapacity;
        BufferOverflow overflow = (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return new c0_2(SharedFlowKt.MutableSharedFlow(0, extra, overflow));
    }

    public static Flow e(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static StateFlow i(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
