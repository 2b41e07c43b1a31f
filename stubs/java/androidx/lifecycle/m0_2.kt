@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in under an R8 name for a class R8 merged from several suspend lambdas (app code), chosen by kind: kinds 11
 * and 12 are the frame preset picker's scroll effects (ModeSelectorKt.ModeSelector), whose bodies were not recovered
 * and are written from their captures: 11 (Q the list state, R the presets, S the shown preset, T the selected one,
 * U the pick callback) picks the preset centred when a scroll of the list ends; 12 (Q the selected preset, R the list
 * state, S the presets, T the shown preset, U the centred one) scrolls the list to a preset selected elsewhere.
 */
class m0_2(
    @JvmField val Q: Any?,
    @JvmField val R: Any?,
    @JvmField val S: Any?,
    @JvmField val T: Any?,
    @JvmField val U: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        m0_2(Q, R, S, T, U, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as m0_2).p(Unit)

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
            11 -> {
                val list = Q as m1.v_2
                val presets = R as List<Any?>
                androidx.compose.runtime.snapshotFlow { list.j.b() }.collect { scrolling ->
                    val centred = presets[app.camera.ui2.ModeSelectorKt.nearestItemIndex(list, presets.size)]
                    if (!scrolling && centred !== (T as androidx.compose.runtime.State<Any?>).value) {
                        (S as androidx.compose.runtime.MutableState<Any?>).value = centred
                        ((U as androidx.compose.runtime.State<Any?>).value as Function1<Any?, Any?>).invoke(centred)
                    }
                }
            }
            12 -> if ((U as androidx.compose.runtime.State<Any?>).value !== Q) {
                (R as m1.v_2).scrollToItem((S as List<Any?>).indexOf(Q), 0)
                (T as androidx.compose.runtime.MutableState<Any?>).value = Q
            }
            else -> throw UnsupportedOperationException("androidx.lifecycle.m0_2 kind $kind: body not recovered")
        }
        return Unit
    }
}
