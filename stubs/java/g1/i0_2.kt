package g1

/**
 * Stand-in under an R8 name for the awaitEachGesture block of androidx.compose.foundation.gestures'
 * detectHorizontalDragGestures (kind 1) and detectVerticalDragGestures (kind 2), with its callbacks onDragStart
 * (Offset), onDrag (change, Float delta), onDragEnd and onDragCancel; completion is the unused continuation slot of
 * the decompiled suspend lambda. One call runs one gesture (see n0_2.dragGesture).
 */
class i0_2(
    @JvmField val onDragStart: Function1<Any?, Any?>?,
    @JvmField val onDrag: Function2<Any?, Any?, Any?>?,
    @JvmField val onDragEnd: Function0<Any?>?,
    @JvmField val onDragCancel: Function0<Any?>?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (v3.i0_2) -> Unit {
    override suspend fun invoke(scope: v3.i0_2) {
        n0_2.dragGesture(scope, if (kind == 2) 2 else 1, onDragStart, onDragEnd, onDragCancel, onDrag)
    }
}
