/*
 * Two composables: Indicator draws a 12 dp coloured mark, and Panel stacks that mark above a line
 * that gives the check time.
 */
@file:JvmName("Verdict")

package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.diagnostics.DiagnosticsState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The verdict indicator: a round mark (inside a minimum touch box when the caller gives one). */
@Composable
fun Indicator(modifier: Modifier? = null) {
    // The size is applied after the caller's modifier, or to a bare Modifier when none is given.
    Box(e1.p_2.e((modifier ?: Modifier).size(12.dp), Color(0xFF3DDC84).value.toLong(), s1.e_2.a(6f)))
}

/** The diagnostics verdict panel: the indicator and the time the verdict was made. */
@Composable
fun Panel(state: DiagnosticsState, modifier: Modifier, timeMillis: Long) {
    Column(modifier.padding(12.dp)) {
        Indicator()
        // Formats on a 24-hour clock in the device's default time zone; in UTC, 45296000 ms shows
        // as "Checked 12:34:56".
        Text(
            "Checked " + SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(timeMillis)),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
        )
    }
}
