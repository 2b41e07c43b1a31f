@file:JvmName("ScreenHostsPendingKt")

package app.camera.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.UpdateViewModel
import app.session.TrackingViewModel

/*
 * Placeholders of the screens the camera screen opens, with the signatures of SettingsSheet.kt and ScreenHosts.kt
 * that other helpers write; this file goes when those join (they hold the same names).
 */

@Composable
fun PairingScreenHost(tracking: TrackingViewModel, onDismiss: () -> Unit) = PendingScreen("Pair with your PC", onDismiss)

@Composable
fun RecordsGalleryHost(tracking: TrackingViewModel, onDismiss: () -> Unit) = PendingScreen("Saved Records", onDismiss)

@Composable
fun DiagnosticsDialogHost(tracking: TrackingViewModel, update: UpdateViewModel, onDismiss: () -> Unit) =
    PendingScreen("Diagnostics", onDismiss)

@Composable
fun TrackingDiagnosticsHost(tracking: TrackingViewModel, onDismiss: () -> Unit) = PendingScreen("Tracking Diagnostics", onDismiss)

@Composable
private fun PendingScreen(title: String, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(title, color = Color.White, fontSize = 17.sp)
        Text("Close", color = Color.White, fontSize = 15.sp, modifier = Modifier.clickable(onClick = onDismiss))
    }
}
