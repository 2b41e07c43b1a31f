package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in under an invented name for kotlinx.coroutines.flow.FlowCollector (a collector written as a suspend
 * function of the value): invoke and emit hand on to each other, so an implementer overrides either.
 */
public interface SuspendFunction2 extends FlowCollector {
    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    /**
     * FlowCollector's emit is abstract; overriding neither method here recurses into
     * StackOverflowError.
     */
    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
