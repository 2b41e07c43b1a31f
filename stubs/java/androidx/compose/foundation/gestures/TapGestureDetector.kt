@file:JvmName("TapGestureDetectorKt")

package androidx.compose.foundation.gestures

import g1.awaitFirstDownOn
import kotlin.math.sqrt

/**
 * Stand-in for androidx.compose.foundation.gestures.awaitFirstDown on the pointer scope of the renderer (v3.i0_2,
 * AwaitPointerEventScope; v3.m_2 is PointerEventPass): waits for an event whose change went down.
 */
suspend fun v3.i0_2.awaitFirstDown(requireUnconsumed: Boolean = true, pass: v3.m_2 = v3.m_2.Main): v3.u_2 =
    awaitFirstDownOn(requireUnconsumed, pass)

/**
 * Stand-in for androidx.compose.foundation.gestures.calculateCentroidSize on a PointerEvent (v3.l_2): the mean
 * distance of the pointers pressed in both this and the previous event from their centroid, at the current
 * (useCurrent) or previous positions; 0 when no pointer qualifies.
 */
fun v3.l_2.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val pointers = a.filter { it.d && it.g }
    if (pointers.isEmpty()) return 0f
    fun x(p: Long) = java.lang.Float.intBitsToFloat((p shr 32).toInt())
    fun y(p: Long) = java.lang.Float.intBitsToFloat(p.toInt())
    val positions = pointers.map { if (useCurrent) it.c else it.f }
    val cx = positions.sumOf { x(it).toDouble() }.toFloat() / positions.size
    val cy = positions.sumOf { y(it).toDouble() }.toFloat() / positions.size
    var total = 0f
    for (p in positions) {
        val dx = x(p) - cx
        val dy = y(p) - cy
        total += sqrt(dx * dx + dy * dy)
    }
    return total / positions.size
}
