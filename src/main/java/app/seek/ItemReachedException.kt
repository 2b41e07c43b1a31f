/*
 * Thrown as a CancellationException, so coroutine code treats it as cancellation rather than
 * failure, while it carries the remaining offset, stored as a Float, and the animation state.
 */
package app.seek

import androidx.compose.animation.core.AnimationState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Ends a seek's coarse scrolling once the target item is visible: offset is the distance still to scroll (px) and
 * animation the state to continue from.
 */
class ItemReachedException(offset: Int, @JvmField val animation: AnimationState) : CancellationException() {
    @JvmField val offset: Float = offset.toFloat()
}
