/*
 * Scrolls a PageRange toward a frame index in animated steps and then settles on it. Far targets
 * are approached in coarse steps. Once the frame becomes visible, an ItemReachedException carries
 * the leftover distance and animation state to the catch block, which animates that last offset
 * and then calls move. If the frame is overshot, or is still farther than fineStep after the
 * second pass, the range jumps there with move.
 */
package app.seek

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.camera.PageRange
import kotlin.math.abs
import kotlin.math.max

object SeekHelper {

    val coarseStep = 2500.dp
    val fineStep = 1500.dp
    /**
     * This is the floor for a short final step, so a tiny remaining distance still produces
     * visible motion.
     */
    val threshold = 50.dp

    suspend fun seekToFrame(range: PageRange, frame: Int, pass: Int, density: Density) {
        require(frame >= 0) { "Index should be non-negative" }

        try {
            val coarseStepPx = density.run { coarseStep.toPx() }
            val fineStepPx = density.run { fineStep.toPx() }
            val thresholdPx = density.run { threshold.toPx() }

            var keepSeeking = true
            var animation = AnimationState(0f)

            if (containsIndex(range, frame)) {
                // Already visible: only the remaining offset has to be animated
                throw ItemReachedException(range.distance(frame), animation)
            }

            val forward = frame > range.first()
            var loops = 1

            while (keepSeeking && range.itemCount() > 0) {
                val distance = range.distance(frame)
                // For example, with coarseStepPx 2000 a distance of 300 gives a step of 300, or
                // the threshold if that is larger. A distance of 5000 gives a full 2000. The sign
                // follows the direction fixed before the loop.
                val target = if (abs(distance) < coarseStepPx) {
                    max(abs(distance.toFloat()), thresholdPx).run {
                        if (forward) this else -this
                    }
                } else {
                    if (forward) coarseStepPx else -coarseStepPx
                }

                // Only value is reset, and velocity is kept. A step started while the range is
                // still moving therefore continues that motion.
                animation = animation.copy(value = 0f)
                var scrolled = 0f
                animation.animateTo(target, sequentialAnimation = animation.velocity != 0f) {
                    // Only the change since the last frame is passed to scrollBy, and its return
                    // value is accumulated. As a result, scrolled tracks what the range actually
                    // consumed.
                    scrolled += range.scrollBy(value - scrolled)
                    if (containsIndex(range, frame)) {
                        throw ItemReachedException(range.distance(frame) + pass, animation)
                    }
                    // From the second pass on, still being farther than fineStepPx away stops the
                    // stepping.
                    if (isPastTarget(forward, range, frame) ||
                        (loops >= 2 && abs(range.distance(frame)) > fineStepPx)
                    ) {
                        range.move(frame)
                        keepSeeking = false
                        cancelAnimation()
                    }
                }
                loops++
            }
        } catch (found: ItemReachedException) {
            val animation = found.animation.copy(value = 0f)
            val offset = found.offset
            var scrolled = 0f
            animation.animateTo(offset, sequentialAnimation = animation.velocity != 0f) {
                // Clamping at offset keeps an overshooting animation from scrolling past the
                // target.
                val next = if (offset > 0) value.coerceAtMost(offset) else value.coerceAtLeast(offset)
                scrolled += range.scrollBy(next - scrolled)
            }
            // Scroll to index
            range.move(frame)
        }
    }

    /**
     * For example, moving forward to index 10, a first visible index of 11 counts as past. A first
     * visible index of 10 with a positive offset also counts as past.
     */
    fun isPastTarget(forward: Boolean, range: PageRange, targetIndex: Int): Boolean {
        return if (forward) {
            range.first() > targetIndex || (range.first() == targetIndex && range.offset() > 0)
        } else {
            range.first() < targetIndex || (range.first() == targetIndex && range.offset() < 0)
        }
    }

    fun containsIndex(range: PageRange, index: Int): Boolean {
        val firstIndex = range.first()
        val lastIndex = range.last()
        return index <= lastIndex && firstIndex <= index
    }
}
