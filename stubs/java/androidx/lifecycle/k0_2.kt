@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in under an R8 name for a class R8 merged from several suspend lambdas (app code), chosen by kind: kind 2
 * saves a verdict (its body was not recovered), kind 12 loads a record's thumbnail (AppScreens.RecordThumbnail's
 * produced state, Q the gallery and R the record): kept when the gallery's cache held it, else read as the records
 * list reads it (RecordFileTask 1: thumbnail file, cached record, then the hub) on the IO dispatcher.
 */
class k0_2(
    @JvmField val Q: Any?,
    @JvmField val R: Any?,
    @JvmField val S: Any?,
    @JvmField val T: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2, functions.BiCallback {
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, second, null, null, completion, kind)

    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        k0_2(Q, R, S, T, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as k0_2).p(Unit)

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
        if (kind != 12) throw UnsupportedOperationException("androidx.lifecycle.k0_2 kind $kind: body not recovered")
        val state = receiver as androidx.compose.runtime.MutableState<Any?>
        if (state.value == null && Q is app.records.RecordRepository) {
            state.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    app.records.RecordFileTask(Q, R as app.records.HubRecord, null, 1).invoke(this, cont)
                }
            }
        }
        return Unit
    }
}
