package g1;

/**
 * Stand-in under an invented name for androidx.compose.foundation.gestures.DragGestureDetectorKt (g1.n0_2): h is
 * detectHorizontalDragGestures$default, i detectVerticalDragGestures$default (onDragStart, onDragEnd, onDragCancel,
 * onDrag, mask); both hand on to g1.n0_2.
 */
public final class SessionGate {
    private SessionGate() {
    }

    public static Object h(v3.x_2 scope, kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function0 onDragEnd,
            kotlin.jvm.functions.Function0 onDragCancel, kotlin.jvm.functions.Function2 onDrag,
            kotlin.coroutines.Continuation continuation, int mask) {
        return n0_2.h(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation, mask);
    }

    public static Object i(v3.x_2 scope, kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function0 onDragEnd,
            kotlin.jvm.functions.Function0 onDragCancel, kotlin.jvm.functions.Function2 onDrag,
            kotlin.coroutines.Continuation continuation, int mask) {
        return n0_2.i(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation, mask);
    }
}
