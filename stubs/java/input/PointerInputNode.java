package input;

/**
 * Stand-in under an invented name for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
 * (v3.j0_2): size is the packed IntSize of the node.
 */
public class PointerInputNode implements CoroutineHost {
    public long size;
}
