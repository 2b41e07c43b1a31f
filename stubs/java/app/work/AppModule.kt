@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.work

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in under an invented name for a class R8 merged from several suspend lambdas (app code) over a repository,
 * chosen by kind (2: launched by StateUpdateAction, the mode wheel's click: Q is the LazyListState, R the item index,
 * the body animateScrollToItem(R)). The bodies of other kinds were not recovered.
 */
class AppModule(
    @JvmField val Q: Any?,
    @JvmField val R: Int,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        AppModule(Q, R, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as AppModule).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            if (result is Result.Failure) throw result.exception
            return result
        }
        label = 1
        val block: suspend () -> Any? = { body() }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun body(): Any? {
        if (kind == 2) {
            (Q as m1.v_2).animateScrollToItem(R, 0)
            return Unit
        }
        throw UnsupportedOperationException("app.work.AppModule kind $kind: body not recovered")
    }
}
