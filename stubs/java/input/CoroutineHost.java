package input;

/**
 * Stand-in under an invented name for androidx.compose.ui.input.pointer.PointerInputScope as a pointerInput block's
 * receiver: the node (input.PointerInputNode, v3.j0_2) implements it.
 */
public interface CoroutineHost {
}
