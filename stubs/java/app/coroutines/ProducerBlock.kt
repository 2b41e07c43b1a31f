package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Stand-in under an invented name for the suspend lambda `{ emitAll(stream) }` that a flow { } builder runs:
 * it passes every value of stream on to the collector. The completion of the decompiled constructor is unused.
 */
class ProducerBlock(
    @JvmField val stream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(stream)
    }
}
