package v3

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl: runs a
 * pointerInput handler as a coroutine on the main thread over a view's touches. The view's MotionEvents (see
 * [onTouch]) become PointerEvents (v3.l_2) dispatched in the Initial, Main and Final passes to the handler's
 * awaitPointerEvent calls. size (packed IntSize) follows the view; n0 is the extended touch padding (none).
 */
class j0_2(@JvmField val view: View, @JvmField var handler: PointerInputEventHandler) : input.PointerInputNode(), x_2 {
    @JvmField var n0: Long = 0L

    /** boundsSize (packed IntSize), pointerHandlers and their lock, coroutineScope: as the decompiled handler
     * coroutine (app.input2.Session2, Compose's PointerEventHandlerCoroutine) reads them. */
    val boundsSize: Long get() = sizeOfView()
    @JvmField val pointerHandlers = ArrayList<Any>()
    @JvmField val pointerHandlersLock = Any()
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    private var job: Job? = null
    private val waiters = ArrayList<Pair<m_2, CancellableContinuation<l_2>>>()
    private val previous = HashMap<Long, u_2>()
    private var current: l_2 = l_2(emptyList(), 0)

    override fun b(): Float = view.resources.displayMetrics.density

    override fun m(): Float = view.resources.configuration.fontScale

    override fun c(): Long = sizeOfView()

    override fun touchSlop(): Float = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()

    private fun sizeOfView(): Long {
        size = (view.width.toLong() shl 32) or (view.height.toLong() and 0xffffffffL)
        return size
    }

    /** Starts the handler once (again after [cancel]). */
    fun start() {
        if (job != null) return
        val node = this
        // The handler gets a scope of its own, not coroutineScope, so cancel stops it but never
        // cancels coroutineScope or what was launched in it; Compose cancels a node's
        // coroutineScope when the node detaches.
        job = CoroutineScope(Dispatchers.Main.immediate).launch(start = CoroutineStart.UNDISPATCHED) {
            handler.invoke(node)
        }
    }

    /** Cancels the handler (the view left the window or the keys changed). */
    fun cancel() {
        job?.cancel()
        job = null
        waiters.clear()
        previous.clear()
    }

    override suspend fun <R> a(block: suspend i0_2.() -> R): R = Scope().block()

    private inner class Scope : i0_2 {
        override val V: j0_2 get() = this@j0_2

        override fun b(): Float = this@j0_2.b()

        override fun m(): Float = this@j0_2.m()

        override fun c(): Long = sizeOfView()

        override fun d(): l_2 = current

        override suspend fun a(pass: m_2): l_2 = suspendCancellableCoroutine { continuation ->
            waiters.add(pass to continuation)
            continuation.invokeOnCancellation { waiters.removeAll { it.second === continuation } }
        }
    }

    /** Turns a MotionEvent (view coordinates) into a PointerEvent and dispatches it; true while the handler runs. */
    fun onTouch(event: MotionEvent): Boolean {
        if (job == null) return false
        sizeOfView()
        val action = event.actionMasked
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> 1
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> 2
            else -> 3
        }
        val changes = ArrayList<u_2>()
        for (i in 0 until event.pointerCount) {
            val id = event.getPointerId(i).toLong()
            // Only each pointer's current sample is read; the MotionEvent's historical samples,
            // which Compose hands on as the change's history, are dropped.
            val position = (java.lang.Float.floatToRawIntBits(event.getX(i)).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(event.getY(i)).toLong() and 0xffffffffL)
            val released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val before = previous[id]
            val change = u_2(id, event.eventTime, position, !released, before?.b ?: event.eventTime,
                before?.c ?: position, before?.d ?: false)
            changes.add(change)
            if (released) previous.remove(id) else previous[id] = change
        }
        dispatch(l_2(changes, type))
        return true
    }

    private fun dispatch(event: l_2) {
        current = event
        for (pass in m_2.values()) {
            val ready = waiters.filter { it.first == pass }
            waiters.removeAll(ready)
            for ((_, continuation) in ready) {
                if (continuation.isActive) continuation.resume(event)
            }
        }
    }
}
