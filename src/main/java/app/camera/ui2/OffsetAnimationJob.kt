package app.camera.ui2

import androidx.compose.runtime.MutableState

/**
 * Runs one animateHeight pass with the given offsets and states; the work lives there. Launched as the block of a
 * coroutine (LaunchAnimationAction), so it is a suspend lambda; completion is the decompiled lambda's unused slot.
 */
internal class OffsetAnimationJob(
    private val startOffset: Float,
    private val endOffset: Float,
    private val offsetState: MutableState<Float>,
    private val speedState: MutableState<Boolean>,
    private val limitState: MutableState<Float>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        animateHeight(startOffset, endOffset, offsetState, speedState, limitState)
    }
}
