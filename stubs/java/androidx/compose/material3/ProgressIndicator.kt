/*
 * Both forms ignore strokeWidth, unlike Compose, which draws the ring with that stroke width; the
 * determinate form also reads progress only once.
 */
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for androidx.compose.material3.CircularProgressIndicator (the indeterminate form the Kotlin files call):
 * a ProgressBar of 40 dp through the shared renderer (MaterialViews.ProgressNode), as i2.y1_2.a does.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Unspecified,
) {
    ProgressNode(modifier, true, -1f, color.value.toLong(), trackColor.value.toLong(), 40f)
}

/** CircularProgressIndicator(progress, ...): the determinate form, progress in 0..1. */
@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Unspecified,
) {
    ProgressNode(modifier, true, progress(), color.value.toLong(), trackColor.value.toLong(), 40f)
}
