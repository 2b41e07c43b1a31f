/*
 * Gives the view model two callbacks in one class. As StatsCollector it logs each stall and
 * launches a diagnostics coroutine; as a function it builds the FrameStatsTracker from the view
 * model's sources and settings.
 */
package app.session

import androidx.lifecycle.viewModelScope
import app.diagnostics.DiagnosticsContinuation
import app.diagnostics2.EventLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The view model's small callbacks by kind: 0 is the Live View stall collector (each stall is logged and may
 * raise the "try the USB cable" hint, DiagnosticsContinuation 1),
 * 1 builds the pose tracker on first use (the lazy tracker holder).
 */
class TrackingViewModelLambda(
    @JvmField val owner: TrackingViewModel,
    @JvmField val kind: Int,
) : StatsCollector, () -> Any {
    override fun recordStall() {
        EventLog.log("Live View stalled (no frame within the stall window)")
        // Launched in viewModelScope without waiting, so the stall report returns at once and the
        // job ends with the view model.
        owner.viewModelScope.launch(block = DiagnosticsContinuation(owner, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun invoke(): Any = tracking.pose.FrameStatsTracker(
        owner.arcoreSource,
        owner.motionSource as app.tracking.OrientationTracker2?,
        owner.initialPoseMode,
        owner.guardSettings.value,
        owner.viewModelScope,
        owner.getApplication(),
    ).also { it.screenRotation = owner.lastRotation }
}
