@file:JvmName("OverlayScreenKt")

package app.overlay

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import tracking.TrackingDiagnostics
import tracking.pose.ConfigRef
import tracking.pose.FrameStatsTracker

/**
 * Minimal stand-in of the hint overlay so the camera screen compiles (the helper writing OverlayScreen.kt holds the
 * real one; the lead keeps theirs): the pose mode and a close action.
 */
@Composable
fun HintOverlay(
    frameInfo: FrameStatsTracker.Snapshot,
    poseConfig: ConfigRef?,
    diagnostics: TrackingDiagnostics,
    onHide: () -> Any?,
    onStartDrift: () -> Any?,
    onStopDrift: () -> Any?,
    onResetDrift: () -> Any?,
    activityAction: () -> Any?,
    command4: (Any?) -> Any?,
    onResetImuComparison: () -> Any?,
) {
    Text((poseConfig ?: frameInfo.poseMode).label + " · Close", color = Color.White, fontSize = 13.sp,
        modifier = Modifier.clickable { onHide() })
}
