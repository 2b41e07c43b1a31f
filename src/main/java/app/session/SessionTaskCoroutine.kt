package app.session

import app.browser.IndexedFlowWrapper
import app.diagnostics2.EventLog
import app.usb.UsbHubManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

class SessionTaskCoroutine(
    @JvmField
    val session: TrackingViewModel,
    @JvmField
    val taskIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: (owner, completion, index). */
    constructor(session: TrackingViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, taskIndex: Int) : this(session, taskIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each index selects one long-lived task; indices 0 to 8 collect flows and only end when
        // their flow completes or the scope is cancelled.
        when (taskIndex) {
            // The tracker's stall flag: each change is logged.
            0 -> session.tracker().stalledState.drop(1).collect { stalled ->
                EventLog.log(if (stalled) "Tracking stalled: no pose for 500 ms" else "Tracking resumed")
            }
            // A new USB bridge endpoint: the Hub link follows it on its next tick, run now.
            1 -> UsbHubManager.hubConfig.collect {
                val hub = session.hubConnection
                hub.ioExecutor.execute { hub.tick() }
            }
            // A session that becomes READY gets the camera setting after it settles; a newer phase
            // cancels the wait.
            2 -> session.trackingStatus.collectLatest { session.refreshCameraAfterDelay(it.phase == SessionPhase.READY) }
            // Indices 3, 4 and 5 watch separate slices of the camera state, and repeated equal
            // values are dropped before the callback.
            3 -> IndexedFlowWrapper(session.overlay.state, 1).distinctUntilChanged().collect {
                EventLog.log("Liquid Glass " + (if (it == true) "on" else "off"))
            }
            4 -> IndexedFlowWrapper(session.overlay.state, 2).distinctUntilChanged().collect {
                // Live View runs at 60 fps when chosen, else 30; a running stream restarts at the new rate.
                val live = session.liveView
                val fps = if (it == true) 60 else 30
                synchronized(live) {
                    if (live.targetFps != fps) {
                        live.targetFps = fps
                        live.applyRenderParams()
                        if (live.started) live.start("Live View $fps fps")
                    }
                }
            }
            5 -> IndexedFlowWrapper(session.overlay.state, 3).distinctUntilChanged().collect { session.updateFrameGeneration() }
            // The recording phase: the REC flag follows it and each change is logged.
            6 -> {
                val previous = Ref.ObjectRef<Any?>()
                IndexedFlowWrapper(session.recordingStatus, 4).distinctUntilChanged().collect { phase ->
                    if (previous.element != null) EventLog.log("Recording " + previous.element + " -> " + phase)
                    previous.element = phase
                    session.recordingState.value = phase == app.records.RecordingPhase.RECORDING
                }
            }
            // Live View changes (phase, latency, frame rate) redraw the screen state.
            7 -> session.liveView.state.collect { session.updateTrackingUi(session.currentHubState, it) }
            // ARCore support becomes known after start: without a stored choice the mode follows it.
            8 -> {
                val previous = Ref.ObjectRef<Any?>()
                session.arcoreSource.availability.collect { support ->
                    val before = previous.element
                    previous.element = support
                    if (before != null && before != support && session.poseMode == null) {
                        val mode = if (support.supportsArCore) tracking.pose.ConfigRef.RECOMMENDED else tracking.pose.ConfigRef.IMU_ROTATION_ONLY
                        session.applyPoseMode(if (mode.isSupported(support)) mode else tracking.pose.ConfigRef.IMU_ROTATION_ONLY)
                    }
                }
            }
            9 -> {
                // Waits 1250 ms before checking the hub, then clears the pending job so a new one
                // can be scheduled.
                delay(1250L)
                session.gameEndJob = null
                val hubState = session.currentHubState
                // Connected without a game: end the session and apply the state again
                if (hubState.connected && hubState.game == null) {
                    session.onGameSessionEnded()
                    TrackingViewModel.applyHubState(session, session.currentHubState)
                }
            }
            // Suspends until Live View is live; callers bound this with a timeout.
            10 -> session.liveView.state.first { it.phase == app.liveview.LiveViewState.LIVE }
            11 -> {
                // After two minutes, the tracking source stops only if tracking is no longer
                // allowed, and the job reference is cleared first.
                delay(120000L)
                session.stopJob = null
                if (!session.isTrackingAllowed()) {
                    session.stopTrackingSource()
                }
            }
            // Suspends until the Hub link is connected.
            12 -> while (!session.currentHubState.connected) delay(50L)
            else -> {}
        }
    }
}
