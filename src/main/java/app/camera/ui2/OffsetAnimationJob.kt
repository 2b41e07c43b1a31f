package app.camera.ui2

import androidx.compose.runtime.MutableState

/**
 * Runs one animateHeight pass with the given offsets and states; the work lives there.
 */
internal class OffsetAnimationJob(
    private val startOffset: Float,
    private val endOffset: Float,
    private val offsetState: MutableState<Float>,
    private val speedState: MutableState<Boolean>,
    private val limitState: MutableState<Float>
) {
    suspend fun run() {
        animateHeight(startOffset, endOffset, offsetState, speedState, limitState)
    }
}
