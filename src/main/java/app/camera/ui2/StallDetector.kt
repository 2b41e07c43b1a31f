@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.camera.ui2

import androidx.compose.runtime.ProduceStateScope
import app.records.RecordDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Polls the player every 150 ms; if the playhead hasn't moved for at least 600 ms
 * while [PlaybackController.isPlaying] holds, it has not ended and the data source
 * reports that it is waiting for data, raises the flag.
 */
internal class StallDetector(
        private val player: PlaybackController,
        private val source: RecordDataSource,
        completion: Continuation<Any?>?) : k8.j_2(2, completion), r8.e_2 {
    private var scope: Any? = null
    private var label = 0

    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        StallDetector(player, source, completion).also { it.scope = value }

    override fun f(p1: Any?, p2: Any?): Any? =
        (m(p2 as Continuation<Any?>, p1) as StallDetector).p(Unit)

    override fun p(result: Any?): Any? {
        if (label != 0) {
            if (result is Result.Failure) throw result.exception
            return result
        }
        label = 1
        val block: suspend () -> Any? = { run(scope as ProduceStateScope<Boolean>) }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Never returns; the caller has to cancel the coroutine to stop it.
     */
    suspend fun run(stallState: ProduceStateScope<Boolean>) {
        var lastMovementAt = System.currentTimeMillis()
        var lastPosition = -1
        while (true) {
            val now = System.currentTimeMillis()
            val video = player.getCurrentPlayer()
            // Without a player the position reads 0, which looks like no movement while playing.
            val pos = video?.getCurrentPosition() ?: 0
            // Pausing or reaching the end resets the clock, so only a playing, motionless
            // playhead can age past 600 ms.
            if (pos != lastPosition || !player.isPlaying() || player.isEnded()) {
                lastMovementAt = now
                lastPosition = pos
            }
            val stalled = player.isPlaying() &&
                    source.getState().value as Boolean &&
                    (now - lastMovementAt) >= 600L
            stallState.value = stalled
            delay(150L)
        }
    }
}
