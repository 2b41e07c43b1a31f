/*
 * Projects camera, recording or tracking state, or filters a boolean, with an integer mode
 * choosing the branch. Each value is cast to the type its mode expects, so a value of another type
 * throws ClassCastException before the delegate sees anything.
 */
package app.browser

import camera.CameraControlState
import app.records.RecordingState
import tracking.TrackingDiagnostics
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that maps each value according to [mode] and forwards it to [delegate]; the default mode only forwards `false`. */
class SuspendStateMapper(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val current = value as TrackingDiagnostics
                // Only the pivot flag and output mode are carried over; the last two constructor
                // arguments are always 0 in what is forwarded.
                val mapped = TrackingDiagnostics(current.anchoredPivotEnabled, current.outputMode, 0, 0)
                delegate.emit(mapped)
            }
            1 -> delegate.emit((value as CameraControlState).liquidGlassEnabled)
            2 -> delegate.emit((value as CameraControlState).liveView60Fps)
            3 -> {
                val current = value as CameraControlState
                // Both fields go out as one Pair, so the delegate receives them together in a
                // single emission.
                delegate.emit(Pair(current.frameGenerationFrames, current.liveView60Fps))
            }
            4 -> delegate.emit((value as RecordingState).phase)
            else -> {
                val running = value as Boolean
                if (!running) {
                    delegate.emit(value)
                }
            }
        }
    }
}
