package app.camera.ui2

import androidx.compose.runtime.ProduceStateScope
import app.records.PlaybackSettings
import kotlinx.coroutines.delay

/**
 * Polls the player every 150 ms; if the playhead hasn't moved for at least 600 ms
 * while [PlaybackController.isPaused] holds, it is not looping and the setting is
 * enabled, raises the flag.
 */
internal class StallDetector(
        private val player: PlaybackController,
        private val settings: PlaybackSettings) {
    /**
     * Never returns; the caller has to cancel the coroutine to stop it.
     */
    suspend fun run(stallState: ProduceStateScope<Boolean>) {
        var lastMovementAt = System.currentTimeMillis()
        var lastPosition = -1
        while (true) {
            val now = System.currentTimeMillis()
            val video = player.getCurrentPlayer()
            // Without a player the position reads 0, which looks like no movement while paused.
            val pos = video?.getCurrentPosition() ?: 0
            // Playing or looping resets the clock, so only a paused, motionless playhead can age
            // past 600 ms.
            if (pos != lastPosition || !player.isPaused() || player.isLooping()) {
                lastMovementAt = now
                lastPosition = pos
            }
            val stalled = player.isPaused() &&
                    settings.getState().enabled.value &&
                    (now - lastMovementAt) >= 600L
            stallState.value = stalled
            delay(150L)
        }
    }
}
