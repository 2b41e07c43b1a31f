package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Stand-in for androidx.compose.foundation.layout.padding (start, top, end, bottom); the same element as k1.b_2. */
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    k1.b_2.u(this, start.value, top.value, end.value, bottom.value)

/** padding(horizontal, vertical). */
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    k1.b_2.s(this, horizontal.value, vertical.value)

/** padding(all). */
fun Modifier.padding(all: Dp): Modifier = k1.b_2.r(this, all.value)
