package androidx.compose.ui.input.pointer;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (fun interface, suspend
 * PointerInputScope.invoke()): invoke gets the pointer input scope (v3.x_2) and the continuation.
 */
public interface PointerInputEventHandler {
    Object invoke(v3.x_2 pointerInputScope, kotlin.coroutines.Continuation continuation);
}
