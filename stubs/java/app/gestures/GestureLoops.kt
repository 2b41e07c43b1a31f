package app.gestures

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.awaitFirstDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in under an invented name for androidx.compose.foundation.gestures.ForEachGestureKt: eachGesture is awaitEachGesture (g1.k3_2.f). */
object GestureLoops {
    @JvmStatic
    suspend fun eachGesture(scope: v3.x_2, block: suspend (v3.i0_2) -> Unit) {
        g1.k3_2.f(scope, block)
    }
}

/** Stand-in under an invented name for androidx.compose.foundation.gestures.PressGestureScopeImpl: the press scope of a pointer input scope. */
class GestureScope(@JvmField val pointerScope: v3.x_2)

/**
 * Stand-in under an invented name for the per-gesture block of androidx.compose.foundation.gestures.detectTapGestures
 * (scope the gesture's coroutine scope, pressScope its press scope): the first down is consumed; a down held past the
 * long-press timeout calls onLongPress with its position and the gesture ends at the up; an up inside the bounds
 * calls onTap, or, with onDoubleTap, a second down within the double-tap timeout makes it a double tap when it comes
 * up. onPress (a PressGestureScope block) is not run by the renderer's detector (as g1.j3_2).
 */
class TapGestureHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressScope: GestureScope,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onPress: Function3<*, *, *, *>?,
    @JvmField val onTap: Function1<*, *>?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (v3.i0_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun call(callback: Function1<*, *>?, position: Long) {
        (callback as Function1<Any?, Any?>?)?.invoke(h3.b_2(position))
    }

    override suspend fun invoke(pointer: v3.i0_2) {
        val down = pointer.awaitFirstDown()
        down.a()
        val up = if (onLongPress == null) {
            g1.j3_2.d(pointer, v3.m_2.Main)
        } else {
            val timeout = ViewConfiguration.getLongPressTimeout().toLong()
            val result = withTimeoutOrNull(timeout) { arrayOf(g1.j3_2.d(pointer, v3.m_2.Main)) }
            if (result == null) {
                call(onLongPress, down.c)
                // The rest of the gesture is consumed until the pointer goes up.
                g1.j3_2.d(pointer, v3.m_2.Main)?.a()
                return
            }
            result[0]
        } ?: return
        up.a()
        if (onDoubleTap == null) {
            call(onTap, up.c)
            return
        }
        // Any down counts however soon; Compose ignores downs sooner than doubleTapMinTimeMillis
        // after the first up.
        val second = withTimeoutOrNull(ViewConfiguration.getDoubleTapTimeout().toLong()) { pointer.awaitFirstDown() }
        if (second == null) {
            call(onTap, up.c)
            return
        }
        second.a()
        // No timeout here, so a long second press still double-taps; Compose calls onTap then
        // onLongPress instead.
        val secondUp = g1.j3_2.d(pointer, v3.m_2.Main)
        if (secondUp != null) {
            secondUp.a()
            call(onDoubleTap, secondUp.c)
        } else {
            call(onTap, up.c)
        }
    }
}
