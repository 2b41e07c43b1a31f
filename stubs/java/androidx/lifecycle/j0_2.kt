@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Stand-in under an R8 name for a class R8 merged from several suspend lambdas, chosen by kind. Kind 17 is
 * trySendBlocking's body (send Unit on the channel Q; the ChannelResult e9.q_2 says whether it went), kind 23 receives
 * one element from the channel Q. Kind 11 sends a problem report (see sendReport).
 * The bodies of kinds 2, 4 and 16 (app code) were not recovered.
 */
class j0_2(
    @JvmField val Q: Any?,
    @JvmField val R: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)

    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        j0_2(Q, R, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as j0_2).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            if (result is Result.Failure) throw result.exception
            return result
        }
        label = 1
        val block: suspend () -> Any? = { body() }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Kind 11, ErrorReporter's Send: the update view model's viewState (androidx.lifecycle.b1_2, app Kotlin that the
     * stand-ins are compiled without) runs o(true, report); called through reflection on its JVM signature
     * o(boolean, Function1, Continuation).
     */
    private suspend fun sendReport(): Any? {
        val viewState = Q!!.javaClass.getField("viewState").get(Q)
        val send = viewState.javaClass.getMethod("o", Boolean::class.javaPrimitiveType, Function1::class.java, Continuation::class.java)
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            try {
                send.invoke(viewState, true, R, cont)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
        return Unit
    }

    private suspend fun body(): Any? = when (kind) {
        17 -> try {
            (Q as SendChannel<Any?>).send(Unit)
            e9.q_2(Unit)
        } catch (e: Throwable) {
            e9.q_2(e9.p_2(e))
        }
        23 -> (Q as ReceiveChannel<Any?>).receive()
        11 -> sendReport()
        else -> throw UnsupportedOperationException("androidx.lifecycle.j0_2 kind $kind: body not recovered")
    }
}
