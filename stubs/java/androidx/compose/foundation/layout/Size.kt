package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Stand-in for androidx.compose.foundation.layout.size and friends; the same elements as k1.g1_2. */
fun Modifier.size(size: Dp): Modifier = k1.g1_2.i(this, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = k1.g1_2.j(this, width.value, height.value)

fun Modifier.width(width: Dp): Modifier = k1.g1_2.m(this, width.value)

fun Modifier.height(height: Dp): Modifier = k1.g1_2.e(this, height.value)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = k1.g1_2.c(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = k1.g1_2.b(this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = k1.g1_2.f(this, fraction)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    k1.g1_2.widthIn(this, min.value, max.value)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    k1.g1_2.heightIn(this, min.value, max.value)
