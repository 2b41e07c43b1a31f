package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.clickable: onClick runs on a click while enabled (the same element as
 * e1.p_2.i); the role only names the kind of control.
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = e1.p_2.i(this, enabled, onClickLabel, role, onClick, 0)
