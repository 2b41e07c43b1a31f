/*
 * Runs one of three start sequences, chosen by mode. Modes 0 and 1 wait in time-bounded steps for
 * a pose and then for Live View or the Hub link, and refresh the camera only if the view model is
 * ready. Any other mode dispatches a fling. The session field holds a TrackingViewModel or a
 * FlingSource to match the mode.
 */
package app.session

import app.diagnostics2.EventLog
import app.fling.FlingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class SessionStartCoroutine private constructor(
    @JvmField val mode: Int,
    @JvmField val session: Any,
    @JvmField val startMode: Boolean,
    @JvmField val delay: Long,
) {

    /**
     * The mode must be 0 or 1, because any other value makes invoke cast the view model to
     * FlingSource.
     */
    constructor(session: TrackingViewModel, startMode: Boolean, delay: Long, mode: Int) : this(mode, session, startMode, delay)

    /**
     * Always uses mode 2, so invoke takes the fling branch.
     */
    constructor(startMode: Boolean, flingSource: FlingSource, delay: Long) : this(2, flingSource, startMode, delay)

    suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewModel = session as TrackingViewModel
                // Wait a bounded time for a pose after the given time, then for the game state
                withTimeoutOrNull(2000L) { DelayWaitCoroutine(viewModel, delay, 0).invoke(this) }
                // Task 10 waits for Live View to go live. A timeout yields null and the sequence
                // continues.
                withTimeoutOrNull(5000L) { SessionTaskCoroutine(viewModel, 10).invoke(this) }
                // Timeouts never abort the sequence, so only isReady decides whether the camera
                // refresh runs.
                if (!viewModel.isReady()) return
                EventLog.log("Session start: CENTER")
                viewModel.refreshCameraAfterDelay(startMode)
            }
            1 -> {
                val viewModel = session as TrackingViewModel
                withTimeoutOrNull(1000L) { DelayWaitCoroutine(viewModel, delay, 1).invoke(this) }
                // Without a started Hub connection, the wait for the Hub link becomes a fixed
                // one-second pause.
                if (viewModel.hubConnection.started) {
                    withTimeoutOrNull(4000L) { SessionTaskCoroutine(viewModel, 12).invoke(this) }
                } else {
                    kotlinx.coroutines.delay(1000L)
                }
                if (!viewModel.isReady()) return
                viewModel.refreshCameraAfterDelay(startMode)
            }
            else -> {
                val flingSource = session as FlingSource
                // startMode picks which dispatchFling argument gets delay, and the other gets 0.
                if (startMode) {
                    flingSource.dispatcher.dispatchFling(delay, 0L)
                } else {
                    flingSource.dispatcher.dispatchFling(0L, delay)
                }
            }
        }
    }
}
