/*
 * Polls the tracker's latest pose while the session stays READY. For each pose with a new
 * timestamp, it stores the pose in the Hub connection and queues a send on the connection's
 * executor. The loop ends when the phase leaves READY or when the coroutine is cancelled.
 */
package app.session

import app.hub2.HubWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tracking.pose.FrameStatsTracker
import tracking.pose.Vector3

/**
 * Streams the tracker's poses to the Hub while the session is READY: each new pose goes into the Hub client's
 * pose slot and a send (HubWorker mode 5) is queued; without position support the position is sent as zero.
 * [sentAt] is the Hub's sent-pose count when the stream started (the first new send is logged).
 */
class PoseStreamTask(
    @JvmField val owner: TrackingViewModel,
    @JvmField val streamPosition: Boolean,
    @JvmField val sentAt: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hub = owner.hubConnection
        val tracker: FrameStatsTracker = owner.tracker()
        // MIN_VALUE makes the first pose count as new.
        var lastTimestamp = Long.MIN_VALUE
        var announced = false
        while (owner.trackingStatus.value.phase == SessionPhase.READY) {
            val pose = tracker.pose.value
            if (pose != null && pose.timestampNanos != lastTimestamp) {
                lastTimestamp = pose.timestampNanos
                hub.currentPose.set(if (streamPosition) pose else pose.copy(Vector3.ZERO, pose.orientation))
                hub.executor.execute(HubWorker(hub, 5))
                // Logged once, the first time the view model's last sent time passes sentAt.
                if (!announced && owner.lastPoseSentTime > sentAt) {
                    announced = true
                    app.diagnostics2.EventLog.log("Pose stream: first pose sent")
                }
            }
            // About 125 checks a second; delay also lets cancellation end the loop.
            delay(8L)
        }
    }
}
