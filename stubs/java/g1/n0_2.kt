package g1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.DragGestureDetectorKt: g detectDragGestures,
 * h detectHorizontalDragGestures$default, i detectVerticalDragGestures$default (onDragStart, onDragEnd, onDragCancel,
 * onDrag, mask), a the press check of a tap (see [a]); the field a is the mouse-to-touch slop ratio. A drag starts
 * once the pointer passed the view's touch slop along the detector's axis; the start gets the down position (an
 * h3.b_2 Offset), each move calls onDrag with the change and its delta (an Offset, or a Float on one axis).
 */
object n0_2 {
    /** mouseSlop (0.125 dp) / defaultTouchSlop (18 dp). */
    @JvmField
    val a: Float = 0.125f / 18f

    /**
     * Waits for the pointer of down on pass: false once it is lifted inside the bounds (a completed press), true
     * when a change is consumed or leaves the bounds (someone else took the gesture).
     */
    @JvmStatic
    suspend fun a(scope: v3.i0_2, down: v3.u_2, pass: v3.m_2): Boolean {
        while (true) {
            val event = scope.a(pass)
            val change = event.a.firstOrNull { it.a == down.a } ?: return true
            if (change.b() || v3.t_2.f(change, scope.V.n0, scope.c())) return true
            if (!change.d) return false
        }
    }

    @JvmStatic
    suspend fun g(scope: v3.x_2, onDragStart: Function1<Any?, Any?>?, onDragEnd: Function0<Any?>?,
        onDragCancel: Function0<Any?>?, onDrag: Function2<Any?, Any?, Any?>?): Any? =
        detect(scope, 0, onDragStart, onDragEnd, onDragCancel, onDrag)

    @JvmStatic
    fun h(scope: v3.x_2, onDragStart: Function1<Any?, Any?>?, onDragEnd: Function0<Any?>?,
        onDragCancel: Function0<Any?>?, onHorizontalDrag: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>,
        mask: Int): Any? =
        suspend { detect(scope, 1, onDragStart, onDragEnd, onDragCancel, onHorizontalDrag) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun i(scope: v3.x_2, onDragStart: Function1<Any?, Any?>?, onDragEnd: Function0<Any?>?,
        onDragCancel: Function0<Any?>?, onVerticalDrag: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>,
        mask: Int): Any? =
        suspend { detect(scope, 2, onDragStart, onDragEnd, onDragCancel, onVerticalDrag) }
            .startCoroutineUninterceptedOrReturn(continuation)

    private fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    private fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

    /** The delta handed to onDrag: an Offset for axis 0, the x (1) or y (2) distance as a Float. */
    private fun delta(axis: Int, dx: Float, dy: Float): Any = when (axis) {
        1 -> dx
        2 -> dy
        else -> h3.b_2(h3.b_2.pack(dx, dy))
    }

    /** Runs the drag detector on axis 0 (both), 1 (horizontal) or 2 (vertical). */
    private suspend fun detect(scope: v3.x_2, axis: Int, onDragStart: Function1<Any?, Any?>?,
        onDragEnd: Function0<Any?>?, onDragCancel: Function0<Any?>?, onDrag: Function2<Any?, Any?, Any?>?): Any? {
        k3_2.f(scope) { dragGesture(this, axis, onDragStart, onDragEnd, onDragCancel, onDrag) }
        return Unit
    }

    /** One drag gesture: the first down, the touch slop along the axis, then the moves until the last pointer is up. */
    @JvmStatic
    suspend fun dragGesture(scope: v3.i0_2, axis: Int, onDragStart: Function1<Any?, Any?>?,
        onDragEnd: Function0<Any?>?, onDragCancel: Function0<Any?>?, onDrag: Function2<Any?, Any?, Any?>?) {
        // Every pointer type gets the full touch slop here, while Compose multiplies it by the
        // ratio in a for a mouse pointer.
        val slop = scope.V.touchSlop()
        scope.run {
            val down = awaitFirstDownOn(false, v3.m_2.Main)
            var pointer = down.a
            var totalX = 0f
            var totalY = 0f
            var started: v3.u_2? = null
            while (started == null) {
                val event = a(v3.m_2.Main)
                val change = event.a.firstOrNull { it.a == pointer } ?: return@run
                if (change.b()) return@run
                if (!change.d) {
                    val other = event.a.firstOrNull { it.d } ?: return@run
                    pointer = other.a
                    continue
                }
                val move = v3.t_2.g(change)
                totalX += x(move)
                totalY += y(move)
                val distance = when (axis) {
                    1 -> abs(totalX)
                    2 -> abs(totalY)
                    else -> sqrt(totalX * totalX + totalY * totalY)
                }
                if (distance > slop) started = change
            }
            val first = started!!
            onDragStart?.invoke(h3.b_2(down.c))
            first.a()
            // The first onDrag gets the whole distance travelled since the down, while Compose
            // passes only the part beyond the slop.
            onDrag?.invoke(first, delta(axis, if (axis == 2) 0f else totalX, if (axis == 1) 0f else totalY))
            while (true) {
                val event = a(v3.m_2.Main)
                var change = event.a.firstOrNull { it.a == pointer }
                if (change != null && !change.d) {
                    val other = event.a.firstOrNull { it.d }
                    if (other == null) {
                        onDragEnd?.invoke()
                        return@run
                    }
                    pointer = other.a
                    change = other
                }
                if (change == null || change.b()) {
                    onDragCancel?.invoke()
                    return@run
                }
                val move = v3.t_2.g(change)
                // The change is consumed before onDrag sees it, and onDrag runs even when the
                // pointer did not move. Compose calls onDrag first and consumes afterwards, and it
                // skips events whose position did not change.
                change.a()
                onDrag?.invoke(change, delta(axis, x(move), y(move)))
            }
        }
    }
}
