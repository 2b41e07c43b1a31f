package app.session

import app.browser.IndexedFlowWrapper
import app.browser.RefCollector
import app.flow.FlowPredicate
import app.tasks.OutboundHandler
import app.usb.UsbHubManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class SessionTaskCoroutine(
    @JvmField
    val session: TrackingViewModel,
    @JvmField
    val taskIndex: Int,
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        // Each index selects one long-lived task; indices 0 to 8 collect flows and only end when
        // their flow completes or the scope is cancelled.
        return when (taskIndex) {
            0 -> session.tracker.state.collect(StateCollector(0, session))
            1 -> UsbHubManager.hubConfig.collect(StateCollector(1, session.hubConnection))
            2 -> session.hubLinkState.outbound.collectLatest(OutboundHandler(session, null))
            // Indices 1, 2 and 3 watch separate slices of the same event stream, and repeated
            // equal values are dropped before the callback.
            3 -> IndexedFlowWrapper(session.eventHub.events, 1).distinctUntilChanged().collect(SessionCallback(session, 0))
            4 -> IndexedFlowWrapper(session.eventHub.events, 2).distinctUntilChanged().collect(SessionCallback(session, 1))
            5 -> IndexedFlowWrapper(session.eventHub.events, 3).distinctUntilChanged().collect(SessionCallback(session, 2))
            6 -> IndexedFlowWrapper(session.socket, 4).distinctUntilChanged().collect(RefCollector(3, Ref.ObjectRef<Any?>(), SocketCollector))
            7 -> session.game.state.collect(SessionCallback(session, 3))
            8 -> session.hubLinkState.flow.collect(RefCollector(3, Ref.ObjectRef<Any?>(), SessionCallback(session, 4)))
            9 -> {
                // Waits 1250 ms before checking the hub, then clears the pending job so a new one
                // can be scheduled.
                delay(1250L)
                session.pending = null
                val hubState = session.currentHubState
                // Connected without a hub id: drop tracking and apply the state again
                if (hubState.connected && hubState.hubId == null) {
                    session.cancelTracking()
                    session.applyHubState(session.currentHubState)
                }
                Unit
            }
            // Suspends until the game state matches the predicate; callers bound this with a
            // timeout.
            10 -> session.game.state.first(FlowPredicate(2, null, 2))
            11 -> {
                // After two minutes, game tracking stops only if it is no longer wanted, and the
                // job reference is cleared first.
                delay(120000L)
                session.visibilityJob = null
                if (!session.isGameTracking()) {
                    session.stopGameTracking()
                }
                Unit
            }
            12 -> session.hubLinkState.status.first(HubStatusPredicate(2, null))
            else -> {
                delay(60000L)
                if (session.restartPending) {
                    session.restartPending = false
                    session.restart()
                }
                Unit
            }
        }
    }
}
