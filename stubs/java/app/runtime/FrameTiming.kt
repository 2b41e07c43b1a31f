package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in under an invented name for androidx.compose.runtime.MonotonicFrameClockKt: await(context) is the context's
 * frame clock (monotonicFrameClock); invoking it with a frame callback is withFrameNanos.
 */
object FrameTiming {
    @JvmStatic
    fun await(context: CoroutineContext): FrameAwaiter =
        FrameAwaiter(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
}

/** A frame clock; invoke(onFrame) runs onFrame with the next frame's time (ns) and returns its result. */
class FrameAwaiter(@JvmField val clock: MonotonicFrameClock) {
    suspend operator fun <R> invoke(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}
