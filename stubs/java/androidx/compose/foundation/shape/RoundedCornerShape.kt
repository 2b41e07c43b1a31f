package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(size): all corners size dp round (s1.d_2). */
fun RoundedCornerShape(size: Dp): s1.d_2 = s1.e_2.a(size.value)
