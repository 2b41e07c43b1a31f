/*
 * Draws the AF-C pill and an info mark side by side, six dp apart; a tap on the pill runs onToggle
 * and a tap on the mark runs onInfo.
 */
@file:JvmName("CameraControlsKt")

package app.camera.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The focus toggle of the camera controls: "AF-C" switches continuous focus, "i" explains it. */
@Composable
fun FocusToggle(enabled: Boolean, onToggle: () -> Unit, onInfo: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The colours match CameraScreen's private accent and panel colours; that file's card
        // helper is private, so the same background call is written out here.
        Box(
            e1.p_2.e(Modifier, (if (enabled) Color(0xFF159BFF) else Color(0xCC15171C)).value.toLong(), s1.e_2.a(14f))
                .clickable(onClick = onToggle).padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text("AF-C", color = Color.White, fontSize = 13.sp)
        }
        Box(Modifier.clickable(onClick = onInfo).padding(6.dp)) {
            Text("i", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
        }
    }
}
