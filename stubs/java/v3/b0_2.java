package v3;

/**
 * Stand-in under an R8 name for a merged Function1 of androidx.compose.ui.input.pointer, over the nodes of a traversal
 * (kind 1: whether a node is a pointer-input node that is not yet in a gesture).
 */
public final class b0_2 implements r8.c_2 {
    public final int a;

    public b0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object g(Object node) {
        if (a == 1) {
            return node instanceof j0_2;
        }
        throw new IllegalStateException("unknown lambda kind " + a);
    }
}
