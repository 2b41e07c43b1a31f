@file:JvmName("SettingsScreenKt")

package app.camera.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwitchNode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The rows of the settings sheet's sections (PairingScreen places them): a divider line, a coloured text button and a
 * labelled switch.
 */

private val rowDividerColor = Color.White.copy(alpha = 0.065f)
private val rowDimText = Color.White.copy(alpha = 0.6f)

/** Thin line between the rows of a section. */
@Composable
fun SectionDivider() {
    Box(e1.p_2.e(Modifier.fillMaxWidth().height(1.dp), rowDividerColor.value.toLong(), s1.e_2.a(0f)))
}

/** A text button in the given colour (a packed Compose Color) that runs onClick. */
@Composable
fun ActionButton(text: String, color: Long, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(vertical = 12.dp),
        color = Color(color.toULong()),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** A labelled switch: the label, and a switch for checked that reports each change. */
@Composable
fun SwitchRow(label: String, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(label, color = if (enabled) Color.White else rowDimText, fontSize = 16.sp)
        SwitchNode(checked, { onCheckedChange(it as Boolean) }, null, enabled, 0L, 0L)
    }
}
