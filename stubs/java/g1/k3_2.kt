package g1

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.ForEachGestureKt: f awaitEachGesture(block) on a
 * PointerInputScope (v3.x_2), e awaitAllPointersUp(pass).
 */
object k3_2 {
    /** awaitEachGesture: runs block for each gesture, then waits until every pointer is up. */
    @JvmStatic
    suspend fun f(scope: v3.x_2, block: suspend v3.i0_2.() -> Unit) {
        val context = coroutineContext
        scope.a {
            while (context.isActive) {
                try {
                    block()
                    e(this, v3.m_2.Final)
                } catch (e: CancellationException) {
                    if (context.isActive) {
                        e(this, v3.m_2.Final)
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    /** awaitAllPointersUp(pass): returns once no pointer of the current event is pressed. */
    @JvmStatic
    suspend fun e(scope: v3.i0_2, pass: v3.m_2) {
        if (scope.d().a.none { it.d }) return
        do {
            val event = scope.a(pass)
        } while (event.a.any { it.d })
    }
}
