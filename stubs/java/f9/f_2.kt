package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in under an R8 name for kotlinx.coroutines.flow.FlowCollector: k is emit, taking the continuation last;
 * a real FlowCollector, so it can be handed to real flows.
 */
fun interface f_2 : FlowCollector<Any?> {
    fun k(value: Any?, completion: Continuation<Any?>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { k(value, it) }
    }
}
