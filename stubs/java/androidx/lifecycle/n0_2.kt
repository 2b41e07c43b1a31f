@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in under an R8 name for a class R8 merged from several suspend lambdas, chosen by kind. Kind 3 is
 * collectAsStateWithLifecycle's producer: while the lifecycle (Q) is at least STARTED it collects the flow (R) into
 * the produce-state scope it is invoked on. Kinds 25 and 26 are the gallery pager's effects (GalleryScreens.showGalleryPager:
 * open the record on the current page; scroll to the selected record). The bodies of kinds 20 and 24 (app code) were
 * not recovered.
 */
class n0_2(
    @JvmField val Q: Any?,
    @JvmField val R: Any?,
    @JvmField val S: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, second, null, completion, kind)

    @JvmField
    var receiver: Any? = null

    @JvmField
    var label: Int = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        n0_2(Q, R, S, completion, kind).also { it.receiver = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as n0_2).p(Unit)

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
            3 -> {
                val lifecycle = Q as Lifecycle
                val flow = R as Flow<Any?>
                val state = receiver as MutableState<Any?>
                // minActiveState is fixed at STARTED here, and collection stays in this
                // coroutine's context. The library's collectAsStateWithLifecycle takes both as
                // arguments and switches context with withContext when one is given.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { state.value = it }
                }
                return Unit
            }
            25 -> {
                // The gallery pager's open effect: the record on the page the pager settles on is opened.
                val pager = Q as p1.c0_2
                val records = R as List<Any?>
                val onOpen = S as r8.c_2
                androidx.compose.runtime.snapshotFlow { pager.currentPage }.collect { page ->
                    val record = records.getOrNull(page)
                    if (record != null) onOpen.g(record)
                }
                return Unit
            }
            26 -> {
                // The gallery pager's scroll effect: a selection made outside moves the pager to that record's page.
                val records = Q as List<Any?>
                val pager = R as p1.c0_2
                val selectedId = S as String?
                val index = records.indexOfFirst { (it as app.records.HubRecord).id == selectedId }
                if (index >= 0 && index != pager.currentPage) pager.scrollToPage(index, 0f)
                return Unit
            }
            else -> throw UnsupportedOperationException("androidx.lifecycle.n0_2 kind $kind: body not recovered")
        }
    }
}
