package app.platform

import android.view.View
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Stand-in under an invented name for androidx.compose.ui.platform.ViewConfiguration of a host view
 * (AndroidViewConfiguration): minimumTouchTargetSize is Android's minimum touch target, 48 x 48 dp.
 */
class DisplayState(@JvmField val view: View) {
    val minimumTouchTargetSize: DpSize
        get() = DpSize(48.dp, 48.dp)
}
