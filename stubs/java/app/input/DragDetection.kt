@file:JvmName("DragDetection")

package app.input

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.DragGestureDetectorKt.drag(pointerId,
 * onDrag), called as awaitDrag(scope, pointerId, onDrag): follows the pointer (or, when it is lifted while another
 * stays down, that other one), calling onDrag with each change that moved, until every pointer is up (true) or a
 * change arrives already consumed or the pointer is gone (false).
 */
suspend fun awaitDrag(scope: v3.i0_2, pointerId: Long, onDrag: r8.c_2): Boolean {
    var pointer = pointerId
    while (true) {
        val event = scope.a(v3.m_2.Main)
        val change = event.a.firstOrNull { it.a == pointer } ?: return false
        if (change.g && !change.d) {
            val otherDown = event.a.firstOrNull { it.d } ?: return true
            pointer = otherDown.a
            continue
        }
        if (change.c == change.f) {
            continue
        }
        if (change.b()) {
            return false
        }
        onDrag.g(change)
        pointer = change.a
    }
}
