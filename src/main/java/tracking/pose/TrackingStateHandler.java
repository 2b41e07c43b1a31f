/*
 * Collector callback whose kind picks one of two jobs on a shared FrameStatsTracker: kind 0
 * handles incoming AnchorTrackingFrame values, and any other kind handles TrackingState2 updates.
 * The state path records the state in pending stats under the scheduler lock, counts state
 * changes, reacts to STOPPED and republishes diagnostics; the frame path stamps the frame time and
 * hands the frame to processFrame. Both paths return UnitValue without suspending.
 */
package tracking.pose;

import kotlin.coroutines.Continuation;
import app.drift.TrackingStats;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.SuspendFunction2;
import app.recording.Scheduler;
import app.support.KotlinIntrinsics;
import app.support.UnitValue;
import app.time.Clock2;
import camera.arcore.ArCoreSupport;
import tracking.TrackingDiagnostics;

public final class TrackingStateHandler implements SuspendFunction2 {
    public final int kind;
    public final FrameStatsTracker session;

    public TrackingStateHandler(FrameStatsTracker session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            default: {
                TrackingState2 state = (TrackingState2)value;
                Scheduler scheduler = this.session.scheduler;
                // Only the stats update runs under the scheduler's lock; pending may be null, in
                // which case nothing is recorded, and the time comes from the scheduler's clock
                // rather than the session clock.
                synchronized (scheduler) {
                    KotlinIntrinsics.checkNotNull(state, "state");
                    TrackingStats trackingStats = (TrackingStats)scheduler.pending;
                    if (trackingStats != null) {
                        trackingStats.updateTrackingState(state, null, ((Number)((Clock2)scheduler.scope).invoke()).longValue());
                    }
                }
                TrackingState2 previousState = this.session.lastTrackingState;
                // The first state seen only sets lastTrackingState, and a repeat of the same state
                // is not counted, so the sequence A, A, B yields a count of 1.
                if (previousState != null && previousState != state) {
                    this.session.trackingStateChangeCount++;
                }
                this.session.lastTrackingState = state;
                if (state == TrackingState2.STOPPED) {
                    this.session.onTrackingStopped();
                }
                MutableStateFlow mutableFlow = this.session.statsFlow;
                mutableFlow.setValue(TrackingDiagnostics.copy((TrackingDiagnostics)((Object)mutableFlow.getValue()), state, null, null, null, null, null, null, null, null, null, null, null, null, null, false, ((ArCoreSupport)this.session.arCoreSupport).cameraInfoFlow.getValue(), null, null, 0.0, 0, this.session.trackingStateChangeCount, null, null, null, null, null, false, 0.0, 0.0, 0L, null, 0, null, false, null, null, 0.0, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0.0, false, 0.0, null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, false, null, false, 0L, 0.0, 0.0, false, null, null, null, null, null, null, null, null, -1081346, -1, 33554431));
                return UnitValue.INSTANCE;
            }
            // Kind 0 matches this empty label and leaves the switch, reaching the frame code
            // below.
            case 0: 
        }
        AnchorTrackingFrame trackingFrame = (AnchorTrackingFrame)value;
        UnitValue unitValue = UnitValue.INSTANCE;
        // A null frame is ignored; otherwise the session clock time is stored before processFrame
        // runs.
        if (trackingFrame != null) {
            this.session.lastFrameTimestamp = (Long)this.session.clock.invoke();
            FrameStatsTracker.processFrame(this.session, trackingFrame, false);
        }
        return unitValue;
    }
}
