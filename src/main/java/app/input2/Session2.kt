/*
 * Ties a suspended pointer-input session to a layout node and an outer continuation. Every Density
 * conversion is forwarded to the node, except Dp.toPx and Float.toDp, which compute directly from
 * the node's density. awaitWithMode stores the current coroutine's continuation in
 * pendingContinuation. runWithTimeout may fail that stored continuation, and it runs a timer job
 * in the node's coroutine scope for the length of the block. When the session itself is resumed,
 * it first removes itself from the node's pointer handlers and then resumes the outer
 * continuation.
 */
package app.input2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import app.layout.DelayedAction
import app.auth2.ContextUtils
import app.platform.DisplayState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import v3.j0_2 as LayoutNode
import v3.m_2 as Priority

internal class Session2<T>(owner: LayoutNode, private val continuation: CancellableContinuation<T>) : Density, Continuation<T> {
    private val node : LayoutNode = owner
    private var mode: Priority = Priority.Main
    var pendingContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    // Per axis, half of the amount by which the minimum touch target exceeds the node's bounds
    fun extendedTouchPadding(): Long {
        val target = node
        val targetSize = with(target) { ContextUtils.requireOwner(target).displayState.minimumTouchTargetSize.toSize() }
        // The node's size is packed with the width in the high 32 bits and the height in the low
        // 32 bits.
        val ownSize: Long = target.boundsSize

        // For example, a 48x48 px minimum target on a 40x30 node gives excesses of 8 and 18, so
        // the result holds 4 and 9; a node larger than the target gives 0.
        val overallWidth = max(0f, targetSize.width - (ownSize shr 32).toInt())
        val overallHeight = max(0f, targetSize.height - (ownSize and 0xFFFFFFFFL).toInt())
        val f0 = overallWidth / 2f
        val f1 = overallHeight / 2f

        // Packs the width padding's float bits into the high half and the height padding's into
        // the low half. The mask keeps the low value from sign-extending into the high half.
        return (f0.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
    }

    fun getDisplayState(): DisplayState {
        return ContextUtils.requireOwner(node).displayState
    }
    override fun DpSize.toSize(): Size {
        return with(node) { this@toSize.toSize() }
    }

    override fun Int.toDp(): Dp {
        return with(node) { this@toDp.toDp() }
    }

    override val density: Float
        get() = node.density

    override fun Float.toDp(): Dp {
        return Dp(this / node.density)
    }

    override val fontScale: Float
        get() = node.fontScale

    override fun Dp.toPx(): Float {
        return node.density * value
    }

    override fun TextUnit.toPx(): Float {
        return with(node) { this@toPx.toPx() }
    }

    override fun Dp.roundToPx(): Int {
        return with(node) { this@roundToPx.roundToPx() }
    }

    override fun TextUnit.toDp(): Dp {
        return with(node) { this@toDp.toDp() }
    }

    override fun Float.toSp(): TextUnit {
       return with(node) { this@toSp.toSp() }
    }

    override fun Size.toDpSize(): DpSize {
        return with(node) { this@toDpSize.toDpSize() }
    }

    override fun Dp.toSp(): TextUnit {
        return with(node) { this@toSp.toSp() }
    }

    override fun resumeWith(value: Result<T>) {
        // Removal happens under the node's handler lock before resuming, so the node no longer
        // lists this session once the caller continues.
        synchronized(node.pointerHandlersLock) {
            node.pointerHandlers.remove(this)
        }
        continuation.resumeWith(value)
    }

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend Session2<*>.() -> T): T {
        if (timeMillis <= 0L) {
            // With a zero or negative time, the continuation stored by awaitWithMode is failed at
            // once with TimeoutCancellationException.
            pendingContinuation?.resumeWith(Result.failure(TimeoutCancellationException(timeMillis)))
        }
        val timeJob = node.coroutineScope.launch(block = DelayedAction(timeMillis, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        try {
            val result = block()
            // The timer job is cancelled with CancelCause on both the success and the failure
            // path, so it never outlives the block.
            timeJob.cancel(CancelCause)
            return result
        } catch (throwable: Throwable) {
            timeJob.cancel(CancelCause)
            throw throwable
        }
    }


    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend Session2<*>.() -> T): T? {
        try {
            // Only TimeoutCancellationException becomes null; any other failure from the block
            // still propagates.
            return runWithTimeout(timeMillis, block)
        } catch (e: TimeoutCancellationException) {
            return null
        }
    }

    suspend fun awaitWithMode(newMode: Priority): Any? = suspendCancellableCoroutine { continuation ->
        mode = newMode
        pendingContinuation = continuation
    }
}
