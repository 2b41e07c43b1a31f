/*
 * Saves delta as the new step and, only when it beats the previous step, pulses the animator twice
 * between 0.55 and 0.15, then fades it to 0.
 */
package app.camera.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

suspend fun pulseAnimator(
    delta: Int,
    animator: Animatable<Float, AnimationVector1D>,
    step: MutableIntState,
) {
    val current = step.intValue
    // Stored before the check, so a smaller value still becomes the new baseline: 5, then 3, then
    // 4 pulses on 4.
    step.intValue = delta
    // Only pulse when the value grows past the last one seen
    if (delta <= current) return
    for (i in 0 until 2) {
        animator.animateTo(0.55f, tween(260))
        animator.animateTo(0.15f, tween(420))
    }
    animator.animateTo(0.0f, tween(640))
}
