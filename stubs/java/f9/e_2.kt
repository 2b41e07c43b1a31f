package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in under an R8 name for kotlinx.coroutines.flow.Flow: a is collect, taking the continuation last; a real
 * Flow, so real operators (distinctUntilChanged, collect, stateIn) work on it.
 */
interface e_2 : kotlinx.coroutines.flow.Flow<Any?> {
    fun a(collector: f_2, completion: Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val target = collector as? f_2 ?: f_2 { value, completion ->
            val emit: suspend (Any?) -> Unit = { collector.emit(it) }
            emit.startCoroutineUninterceptedOrReturn(value, completion)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { a(target, it) }
    }
}
