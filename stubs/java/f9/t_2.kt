package f9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Stand-in under an R8 name for the flow that kotlinx.coroutines.flow.combine(flow1, flow2, transform) returns:
 * transform is a suspend (a, b) -> value (Function3 with the continuation last).
 */
class t_2(flow1: Flow<Any?>, flow2: Flow<Any?>, transform: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val combined: Flow<Any?> = combine(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
