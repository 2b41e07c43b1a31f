package layout;

/**
 * Stand-in under an invented name for the pointer-input node's size (SuspendingPointerInputModifierNodeImpl's
 * boundsSize): size is the node's packed IntSize (width high 32 bits, height low), kept current by the node.
 */
public abstract class SizedNode {
    public long size;
}
