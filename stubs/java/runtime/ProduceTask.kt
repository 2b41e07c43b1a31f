@file:Suppress("UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stand-in for the suspend block that produceState launches: it runs the producer with a ProduceStateScope over
 * the state (the launching scope's context), handing the caller's continuation on, as produceState does.
 */
open class ProduceTask(
    @JvmField val producer: Any?,
    @JvmField val state: Any?,
    completion: Continuation<Any?>?,
    arity: Int,
) : functions.BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = ProduceScope(state as MutableState<Any?>, p1 as CoroutineScope)
        return (producer as Function2<Any?, Any?, Any?>).invoke(scope, p2)
    }

    private class ProduceScope(state: MutableState<Any?>, scope: CoroutineScope) :
        ProduceStateScope<Any?>, MutableState<Any?> by state, CoroutineScope by scope {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
