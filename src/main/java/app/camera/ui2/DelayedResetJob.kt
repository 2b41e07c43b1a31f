@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Two flavours:
 * - variant 0: clears the flag held by [source] after 5 s when it is set, the player
 *   held by [observedState] is paused and not looping, and [enabled] is false
 * - otherwise: scrolls the [ScrollState] in [source] to the position held by
 *   [observedState] when [enabled] is set
 * It is the block of a LaunchedEffect (a suspend lambda over the effect's scope); the gallery builds variant 0
 * with the busy flag, the active player's state and the overlay flag.
 */
internal class DelayedResetJob(
        private val variant: Int,
        private val enabled: Boolean,
        private val observedState: MutableState<*>,
        private val source: Any?,
        completion: Continuation<Any?>?) : k8.j_2(2, completion), r8.e_2, functions.BiCallback {
    private var label = 0

    constructor(enabled: Boolean, observedState: MutableState<*>, source: Any?, completion: Continuation<Any?>?) :
        this(0, enabled, observedState, source, completion)

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        DelayedResetJob(variant, enabled, observedState, source, completion)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as DelayedResetJob).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            if (result is Result.Failure) throw result.exception
            return result
        }
        label = 1
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Casts fail at runtime if source or observedState hold types other than the variant expects.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (variant) {
            0 -> {
                val flag = source as MutableState<Boolean>
                val player = observedState.value as PlaybackController?
                if (flag.value && player != null && player.isPlaying() && !player.isEnded() && !enabled) {
                    // If the coroutine is cancelled during the wait, the flag is left set.
                    delay(5000L)
                    flag.value = false
                }
            }
            else -> {
                val scrollState = source as ScrollState
                val target = observedState.value as Int?
                if (enabled && target != null) {
                    // Scrolls by the difference from the current position so the animation ends
                    // exactly at the target.
                    scrollState.animateScrollBy((target - scrollState.value).toFloat(), c1.v0_2())
                }
            }
        }
    }
}
