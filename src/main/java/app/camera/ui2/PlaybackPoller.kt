@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.camera.ui2

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Polls a playback controller; kind 0 follows a snapshot flow of (prepared, position, playing) and hands each
 * prepared snapshot to the controller's holder (which keeps position and playing across configuration changes), any
 * other kind polls the position directly. It is the block of a LaunchedEffect (a suspend lambda over the effect's
 * scope).
 */
class PlaybackPoller(
    private val player: PlaybackController,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : k8.j_2(2, completion), r8.e_2 {
    private var label = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        PlaybackPoller(player, completion, kind)

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as PlaybackPoller).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            if (result is Result.Failure) throw result.exception
            return result
        }
        label = 1
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    suspend fun run() {
        if (kind == 0) {
            return snapshotFlow(SessionControlAction(player, 5)).collect { snapshot ->
                val state = snapshot as e8.l_2
                if (state.Q as Boolean) player.holder.onChange.f(state.R, state.S)
            }
        }
        // Publish the playback position every 200 ms while a prepared player has not ended
        while (true) {
            if (player.isReady() && !player.isEnded()) {
                player.getCurrentPlayer()?.let { videoView ->
                    player.position.intValue = videoView.currentPosition
                }
            } else {
                // Stops polling once the player is unprepared or has ended, so the coroutine ends
                // instead of spinning.
                return
            }
            delay(200L)
        }
    }
}
