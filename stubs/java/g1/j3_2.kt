package g1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.TapGestureDetectorKt: b awaitFirstDown$default
 * (mask), c awaitFirstDown on a pass, d waitForUpOrCancellation(pass), e detectTapGestures$default(onPress, onTap,
 * mask): a tap calls onTap with the up's position (h3.b_2 Offset).
 */
object j3_2 {
    /** awaitFirstDown(requireUnconsumed = true, pass = Main). */
    @JvmStatic
    suspend fun b(scope: v3.i0_2, mask: Int): v3.u_2 = scope.awaitFirstDownOn(true, v3.m_2.Main)

    /** awaitFirstDown(requireUnconsumed = true, pass). */
    @JvmStatic
    suspend fun c(scope: v3.i0_2, pass: v3.m_2): v3.u_2 = scope.awaitFirstDownOn(true, pass)

    /** waitForUpOrCancellation(pass): the up change, or null if a change was consumed or left the bounds. */
    @JvmStatic
    suspend fun d(scope: v3.i0_2, pass: v3.m_2): v3.u_2? {
        while (true) {
            val event = scope.a(pass)
            if (event.a.all { v3.t_2.c(it) }) return event.a[0]
            if (event.a.any { it.b() || v3.t_2.f(it, scope.V.n0, scope.c()) }) return null
            val final = scope.a(v3.m_2.Final)
            if (final.a.any { it.b() }) return null
        }
    }

    /**
     * detectTapGestures$default(onPress, onTap, mask): each gesture's first down is consumed and, when it ends in an
     * up inside the bounds, onTap gets the up's position. onPress (a PressGestureScope block) is not run by the
     * renderer's detector; the double-tap and long-press callbacks were left at their defaults by the callers.
     */
    @JvmStatic
    fun e(scope: v3.x_2, onPress: Any?, onTap: Function1<Any?, Any?>?, continuation: Continuation<Any?>, mask: Int): Any? =
        suspend { detectTapGestures(scope, onPress, onTap) }.startCoroutineUninterceptedOrReturn(continuation)

    /** detectTapGestures (the body of e). */
    @JvmStatic
    suspend fun detectTapGestures(scope: v3.x_2, onPress: Any?, onTap: Function1<Any?, Any?>?): Any? {
        k3_2.f(scope) {
            val down = awaitFirstDownOn(true, v3.m_2.Main)
            down.a()
            val up = d(this, v3.m_2.Main)
            if (up != null) {
                up.a()
                onTap?.invoke(h3.b_2(up.c))
            }
        }
        return Unit
    }
}

/** awaitFirstDown: waits for an event whose single change went down (unconsumed if requireUnconsumed). */
internal suspend fun v3.i0_2.awaitFirstDownOn(requireUnconsumed: Boolean, pass: v3.m_2): v3.u_2 {
    var event: v3.l_2
    do {
        event = a(pass)
    } while (!(event.a.isNotEmpty() && event.a.all {
            if (requireUnconsumed) v3.t_2.b(it) else !it.g && it.d
        }))
    return event.a[0]
}
