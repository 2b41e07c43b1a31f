package app.flows;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in under an invented name for androidx.compose.runtime.SnapshotStateKt's Flow.collectAsState: collect is
 * collectAsState(initial) in the composition's own context, handing on to the real one.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static app.compose.state.ScrollSpeedFunction collect(Flow flow, Object initial,
            androidx.compose.runtime.Composer composer, int changed) {
        return new l2.v_2(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer,
                changed & 0x7e, 0));
    }
}
