/*
 * Runs a suspend body chosen by kind: f copies the lambda through m into a fresh instance that
 * holds the first argument as receiver, then runs p, which starts body once and later hands back
 * its outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Suspend lambdas of the gallery's effects, chosen by kind: 6 is the LaunchedEffect of an info banner, which
 * dismisses the banner (the action) after it has been shown for four seconds; a new message restarts it.
 */
class EffectBlocks(
    @JvmField val action: Function0<Any?>?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        EffectBlocks(action, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as EffectBlocks).p(Unit)

    /**
     * Label 0 means the body has not started, so it begins with this object as its completion;
     * with label 1 the value is the body's outcome, and a failure is rethrown.
     */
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
        when (kind) {
            6 -> {
                // delay is cancellable, so cancelling during the wait ends the body before the
                // action runs.
                delay(4000L)
                action?.invoke()
            }
            else -> throw UnsupportedOperationException("app.settings.EffectBlocks kind $kind: body not recovered")
        }
        return Unit
    }
}
