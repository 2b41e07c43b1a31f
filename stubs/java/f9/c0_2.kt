@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package f9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in under an R8 name for kotlinx.coroutines.flow.SharedFlowImpl (a MutableSharedFlow): q is tryEmit; the
 * static j is collect$suspendImpl (collect flow into collector, continuation last). Hands on to the real flow Q.
 */
class c0_2(@JvmField val Q: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by Q {
    fun q(value: Any?): Boolean = Q.tryEmit(value)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun j(flow: Any?, collector: Any?, completion: Continuation<Any?>): Any? {
            val collect: suspend () -> Unit = { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
            return collect.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
