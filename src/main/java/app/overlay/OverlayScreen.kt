/*
 * Draws one panel of label/value rows from the values passed in and turns every tap into a call of
 * one of the callbacks. It holds no state of its own, so each recomposition shows whatever
 * frameInfo, poseConfig and diagnostics hold at that moment. HintOverlay stacks headed groups in
 * one column, Line lays out each row, DriftResult fills the finished-measurement group, and format
 * renders every number with US conventions. Which drift controls appear depends on
 * frameInfo.running together with the type of its measurement state.
 */
@file:JvmName("OverlayScreenKt")

package app.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.ui2.ActionButton
import app.camera.ui2.Caption
import app.camera.ui2.ClickableLink
import app.camera.ui2.accentColor
import app.camera.ui2.mutedColor
import app.compose.bridge.glassSurface
import app.drift.CompleteState
import app.drift.DriftTestResult
import app.drift.RunningState
import app.frame.FrameInfo
import java.util.Locale
import tracking.TrackingDiagnostics
import tracking.pose.ConfigRef

/**
 * The Tracking Diagnostics panel over the main screen: live ARCore, IMU and pose details from [diagnostics], the pose
 * mode [poseConfig] (a tap on another mode sets it), the IMU comparison with its reset, and the drift measurement
 * ([frameInfo]): start it, watch its live snapshot, stop it for the result, or reset it.
 */
@Composable
fun HintOverlay(
    frameInfo: FrameInfo,
    poseConfig: ConfigRef,
    diagnostics: TrackingDiagnostics,
    onHide: () -> Unit,
    onStartDrift: () -> Unit,
    onStopDrift: () -> Unit,
    onResetDrift: () -> Unit,
    onResumeTracking: () -> Unit,
    onSetPoseMode: (ConfigRef) -> Unit,
    onResetImuComparison: () -> Unit,
) {
    // The first padding, applied before glassSurface, is the margin outside the glass panel; the
    // second is the space inside it, so swapping them changes which area is tinted.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .glassSurface(RoundedCornerShape(22.dp), Color(0xF7141418))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) gives the title all the width the button leaves, which pushes Close to the
        // row's end edge.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Tracking Diagnostics",
                modifier = Modifier.weight(1f),
                color = accentColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            ActionButton("Close", onClick = onHide)
        }

        Heading("Pose mode")
        // The current mode is marked; a tap on another one sets it (refused when ARCore is unsupported).
        ConfigRef.ENTRIES.forEach { mode ->
            ClickableLink((if (mode == poseConfig) "● " else "○ ") + mode.label, onClick = { onSetPoseMode(mode) })
        }

        Heading("ARCore")
        // The reason is appended in parentheses only when it is non-null: a state named X with
        // reason Y reads "X (Y)", and without a reason just "X".
        Line("State", diagnostics.state.name + (diagnostics.reason?.let { " ($it)" } ?: ""))
        Line("Frame rate", format("%.1f Hz", diagnostics.arCoreHz))
        // The maximum is shown only next to a current interval. With no frameDeltaMs yet the row
        // reads "–", and 33.33 and 50 ms read "33.3 ms (max 50.0 ms)".
        Line("Frame interval", diagnostics.frameDeltaMs?.let { format("%.1f ms (max %.1f ms)", it, diagnostics.maximumFrameDeltaMs) } ?: "–")
        Line("Anchor", diagnostics.anchorTrackingState?.name ?: "none")
        Line("State changes", diagnostics.trackingStateChanges.toString())

        Heading("IMU")
        val imu = diagnostics.imu
        // Source and rate need only imu; the error row below also needs a comparison, so a source
        // without one shows two rows.
        if (imu == null) {
            Caption("No IMU comparison yet.")
        } else {
            Line("Source", imu.modeName)
            Line("Rate", format("%.0f Hz", imu.imuRateHz))
            val comparison = imu.comparison
            if (comparison != null) {
                Line("IMU vs ARCore", format("%.2f° now, median %.2f°, max %.2f°", comparison.latestErrorDegrees, comparison.medianDegrees, comparison.maxDegrees))
            }
        }
        ClickableLink("Reset IMU comparison", onClick = onResetImuComparison)

        Heading("Pose")
        val euler = diagnostics.euler
        // The angles arrive in radians and are converted per axis, so a yaw of 1.5708 rad shows as
        // 90.0°.
        Line(
            "Yaw / pitch / roll",
            if (euler == null) "–" else format(
                "%.1f° / %.1f° / %.1f°",
                Math.toDegrees(euler.yawRadians), Math.toDegrees(euler.pitchRadians), Math.toDegrees(euler.rollRadians),
            ),
        )
        Line("Origin", if (diagnostics.originSet) "set" else "not set")
        Line("Poses sent", format("%d (%.1f Hz)", diagnostics.posesSent, diagnostics.rc3Hz))
        ClickableLink("Resume tracking", onClick = onResumeTracking)

        Heading("Drift measurement")
        Caption("Keep the phone still while it measures how far ARCore's pose drifts.")
        val drift = frameInfo.driftMeasurement
        // The branch follows frameInfo.running, not the measurement's type: while running without
        // a RunningState, only "Measuring…" and the two buttons show.
        if (frameInfo.running) {
            if (drift is RunningState) {
                val snapshot = drift.snapshot
                Line("Elapsed", format("%.1f s, %d frames", snapshot.elapsedMillis / 1000.0, snapshot.sampleCount))
                Line("ARCore", snapshot.trackingState.name + (snapshot.trackingReason?.let { " ($it)" } ?: ""))
                Line("Translation drift", format("%.1f mm (max %.1f mm)", snapshot.translationMillimeters, snapshot.maximumTranslationMillimeters))
                Line("Rotation drift", format("%.2f°", snapshot.rotationDegrees))
            } else {
                Caption("Measuring…")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionButton("Stop", onClick = onStopDrift)
                // Reset here and Clear below both call onResetDrift.
                ActionButton("Reset", onClick = onResetDrift)
            }
        } else {
            // When not running, only a CompleteState has a result to list; any other state shows
            // just the start button.
            if (drift is CompleteState) DriftResult(drift.result)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionButton("Start drift measurement", onClick = onStartDrift)
                if (drift is CompleteState) ActionButton("Clear", onClick = onResetDrift)
            }
        }
    }
}

/** The finished measurement's result. */
@Composable
private fun DriftResult(result: DriftTestResult) {
    // Milliseconds become seconds by dividing by 1000.0, so 12345 ms shows as "12.3 s"; the three
    // times in the last row are converted the same way.
    Line("Duration", format("%.1f s, %d frames (%.1f fps)", result.durationMillis / 1000.0, result.sampleCount, result.averageUpdateRateHz))
    Line("Final translation drift", format("%.1f mm", result.finalTranslationDistanceMillimeters))
    Line("Final rotation drift", format("%.2f°", result.finalAngularDriftDegrees))
    Line("Maximum drift", format("%.1f mm, %.2f°", result.maximumTranslationDriftMillimeters, result.maximumRotationDriftDegrees))
    Line("RMS drift", format("%.1f mm, %.2f°", result.rmsTranslationDriftMillimeters, result.rmsRotationDriftDegrees))
    Line("Tracking / limited / paused", format("%.1f s / %.1f s / %.1f s", result.trackingMillis / 1000.0, result.limitedMillis / 1000.0, result.pausedMillis / 1000.0))
}

@Composable
private fun Heading(text: String) {
    // The top padding adds to the column's 8 dp spacing, setting each group apart from the rows
    // above it.
    Text(text = text, modifier = Modifier.padding(top = 6.dp), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
}

/** One label and its value. */
@Composable
private fun Line(label: String, value: String) {
    // The label takes all the width the value leaves, so values of differing length end flush at
    // the row's end edge.
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = label, modifier = Modifier.weight(1f), color = mutedColor, fontSize = 14.sp)
        Text(text = value, color = Color.White, fontSize = 14.sp)
    }
}

/**
 * Locale.US fixes the decimal point, so 12.3 never prints as "12,3" on a device set to a comma
 * locale. Patterns and argument counts must match, or String.format throws.
 */
private fun format(pattern: String, vararg values: Any?): String = String.format(Locale.US, pattern, *values)
