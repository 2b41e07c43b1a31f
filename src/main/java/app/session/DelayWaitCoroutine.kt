/*
 * Polls the session every 8 ms until a pose was sent late enough after waitForPose. Mode 0 also
 * requires freecam to be applied.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayWaitCoroutine(
    private val session: TrackingViewModel,
    private val waitForPose: Long,
    private val mode: Int,
) {

    suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            while (true) {
                // For example, waitForPose 100 returns once freecam is applied and
                // lastPoseSentTime is 106 or more.
                val handshake = session.freecamApplied && session.lastPoseSentTime >= waitForPose + 6L

                if (handshake) {
                    return
                }
                delay(8L)
            }
        } else {
            // Any nonzero mode needs only waitForPose + 3 and ignores freecam.
            while (session.lastPoseSentTime < waitForPose + 3L) {
                delay(8L)
            }
        }
    }
}
