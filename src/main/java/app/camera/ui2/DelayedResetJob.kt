package app.camera.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Two flavours:
 * - variant 0: clears the flag held by [source] after 5 s when it is set, the player
 *   held by [observedState] is paused and not looping, and [enabled] is false
 * - otherwise: scrolls the [ScrollState] in [source] to the position held by
 *   [observedState] when [enabled] is set
 */
internal class DelayedResetJob(
        private val variant: Int,
        private val enabled: Boolean,
        private val observedState: MutableState<*>,
        private val source: Any?) {
    /**
     * Casts fail at runtime if source or observedState hold types other than the variant expects.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (variant) {
            0 -> {
                val flag = source as MutableState<Boolean>
                val player = observedState.value as PlaybackController?
                if (flag.value && player != null && player.isPaused() && !player.isLooping() && !enabled) {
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
