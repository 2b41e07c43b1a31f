package app.camera.ui2

import androidx.compose.runtime.snapshotFlow
import app.browser.NavigationEffectHandler
import kotlinx.coroutines.delay

/**
 * Polls a playback controller; kind 0 delegates to a snapshot flow, any other kind polls the
 * position directly.
 */
class PlaybackPoller(
    private val kind: Int,
    private val player: PlaybackController,
) {
    suspend fun run() {
        if (kind == 0) {
            return snapshotFlow(SessionControlAction(player, 5)).collect(NavigationEffectHandler(5, player))
        }
        // Publish the playback position every 200 ms while a non-looping player is prepared
        while (true) {
            if (player.isPrepared() && !player.isLooping()) {
                player.currentPlayer?.let { videoView ->
                    player.position.intValue = videoView.currentPosition
                }
            } else {
                // Stops polling once the player is unprepared or looping, so the coroutine ends
                // instead of spinning.
                return
            }
            delay(200L)
        }
    }
}
