/*
 * Tracks a vertical offset through nested scrolling: child drags left unconsumed grow it, and
 * upward scrolls pull it back before the child sees them. A fling with the offset still open hands
 * it to animateHeight along with stiffness, dampingRatio, enabledState and targetState. The offset
 * is read and written through readFloat, writeFloat and offsetState.value directly.
 */
package app.camera.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.max

internal class OverscrollNestedScrollConnection(
        private val offsetState: MutableState<Float>,
        private val enabledState: MutableState<Boolean>,
        private val stiffness: Float,
        private val dampingRatio: Float,
        private val targetState: MutableState<Float>
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val current = readFloat(offsetState)
        if (current <= 0f) return Offset.Zero
        val velocityY = available.y
        if (velocityY >= 0f) return Offset.Zero
        // max keeps the smaller pull. With offset 30 and available.y -50 it consumes -30 and
        // leaves 0; with -10 it consumes -10. The offset never goes below zero.
        val consumedAmount = max(velocityY, -readFloat(offsetState))
        writeFloat(offsetState, readFloat(offsetState) + consumedAmount)
        return Offset(0f, consumedAmount)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (readFloat(offsetState) <= 0f) return Velocity.Zero
        animateHeight(stiffness, dampingRatio, offsetState, enabledState, targetState)
        // Returning all of the velocity reports the fling as consumed by this connection while the
        // offset animates.
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val isFreecam = enabledState.value
    val scrollY = available.y
    // Growth happens only while enabledState is false, and only for downward leftovers from a
    // drag, so flings never add to the offset.
    if (!isFreecam && !(scrollY <= 0f) && source == NestedScrollSource.Drag) {
            val newOff = readFloat(offsetState) + scrollY
            offsetState.value = newOff
            return Offset(0f, scrollY)
        }
        return Offset.Zero
    }
}
