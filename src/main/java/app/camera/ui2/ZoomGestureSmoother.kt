/*
 * Reads one gesture, from the first down until every pointer lifts, and turns it into zoom
 * outputs. A single finger accumulates drag until threshold and then classifies its direction.
 * Vertical drags send a value derived from startZoom to outputSink, and horizontal drags in
 * freecam send movement to scaleSink. A second finger switches to pinch mode for the rest of the
 * gesture, and the pinch also reports through outputSink.
 */
package app.camera.ui2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Density
import velvevex.state.CameraMode
import velvevex.state.VelveVexUiState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

internal class ZoomGestureSmoother(
    private val outputSink: (Float) -> Unit,
    private val threshold: Float,
    private val minMagnitude: Float,
    private val cameraMode: VelveVexUiState,
    private val flingFactor: Float,
    private val scaleSink: (Float) -> Unit,
    private val sensitivityProvider: Density,
    private val zoomState: MutableState<Float>,
    private val speedState: MutableState<Float>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) = scope.run()

    suspend fun AwaitPointerEventScope.run() {
        val first = awaitFirstDown(requireUnconsumed = false)
        // If this pointer lifts while another stays down, the id moves to the remaining finger so
        // the drag continues.
        var trackedPointer = first.id

    val startZoom = zoomState.value
    var drag = Offset.Zero
    var startSpeed = 0f
    // 0 = undecided, 1 = vertical drag, 2 = horizontal drag in freecam,
    // 3 = other horizontal drag, 4 = multi-touch pinch
    var activeLayer = 0
    var intentResolved = false
    var startSpread = 1f

    var batch = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val tickets = batch.changes
        val active = tickets.count { it.pressed }
        if (active == 0) return

        // Pinch mode is never left within a gesture. The zoom at entry is its base, and
        // startSpread accumulates from 1.
        if (active >= 2 && activeLayer != 4) {
            startSpeed = zoomState.value
            activeLayer = 4
            startSpread = 1f
        }

        if (activeLayer == 4) {
            if (active >= 2) {
                val spread = batch.calculateCentroidSize(useCurrent = true)
                val prevSpread = batch.calculateCentroidSize(useCurrent = false)
                // Per-event ratio of centroid spreads. A zero spread counts as no change.
                val scaleFactor = if (spread == 0f || prevSpread == 0f) 1f else spread / prevSpread
                startSpread *= scaleFactor
                var newSpeed = if (startSpeed.isFinite()) startSpeed.coerceIn(0f, 1f) else 0f
                if (startSpread.isFinite() && !(startSpread <= 0f)) {
                    // Maps 0..1 onto 0.5..3, scales by the spread, clamps and maps back. Base 0.2
                    // gives 1.0, and a doubled spread gives 2.0, so (2.0 - 0.5) / 2.5 = 0.6.
                    newSpeed = ((((newSpeed * 2.5f + 0.5f) * startSpread).coerceIn(0.5f, 3f) - 0.5f) / 2.5f).coerceIn(0f, 1f)
                }
                outputSink(newSpeed)
            }
            // Events with one finger left are still consumed but emit nothing.
            tickets.forEach { it.consume() }
        } else {
            var selected = tickets.firstOrNull { it.id == trackedPointer && it.pressed }
            if (selected == null) {
                // Exists because active is at least 1.
                selected = tickets.first { it.pressed }
                trackedPointer = selected.id
            }
            val delta = selected.positionChange()
            drag += delta

            // Nothing is consumed or emitted until the drag reaches threshold. After that,
            // intentResolved lets every later event through, even if the drag returns near its
            // start.
            if (intentResolved || !(drag.getDistance() < threshold)) {
                selected.consume()
                if (activeLayer == 0) {
                    val mag = max(abs(drag.x), abs(drag.y))
                    if (mag >= minMagnitude) {
                        activeLayer = when {
                            // A direction wins only at 1.25 times the other. (10, 20) is vertical
                            // and (20, 10) is horizontal, while (15, 14) stays undecided and is
                            // retried on the next event.
                            abs(drag.y) >= abs(drag.x) * 1.25f -> 1
                            abs(drag.x) >= abs(drag.y) * 1.25f && cameraMode.mode == CameraMode.FREECAM -> 2
                            abs(drag.x) >= abs(drag.y) * 1.25f -> 3
                            else -> 0
                        }
                    }
                }

                when (activeLayer) {
                    1 -> {
                        val normalizedYaw = -drag.y
                        val speed = speedState.value
                        // drag is cumulative, so the value is absolute from startZoom. Speed 0..1
                        // gives a gain of 2^-1..2^1. With flingFactor 100, speed 0.5 and startZoom
                        // 0.3, a 40 px upward drag gives 0.7.
                        val range = if (flingFactor <= 0f) startZoom.coerceIn(0f, 1f) else (2.0.pow(speed.coerceIn(0f, 1f) * 2.0 - 1.0).toFloat() * (normalizedYaw / flingFactor) + startZoom).coerceIn(0f, 1f)
                        outputSink(range)
                    }
                    2 -> {
                        // Sends only this event's horizontal move, converted from px to dp and
                        // scaled by 0.18. Layer 3 emits nothing.
                        scaleSink(delta.x / sensitivityProvider.density * 0.18f)
                    }
                    else -> Unit
                }
                intentResolved = true
            }
        }
        batch = awaitPointerEvent(PointerEventPass.Main)
    }
    }
}
