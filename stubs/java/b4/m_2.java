package b4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.node.DelegatableNodeKt: h currentValueOf, l invalidateDraw,
 * u requireLayoutCoordinates, v requireLayoutNode, e pop of a node stack. The view renderer attaches no Modifier.Node,
 * so the require* calls fail as they do on a detached node (but a pointer input node's layout node is its view), and
 * invalidateDraw has nothing to redraw.
 */
public final class m_2 {
    private m_2() {
    }

    /** currentValueOf(node, local): nodes here are never attached to a composition. */
    public static Object h(Object node, Object local) {
        // Throws for every node, even an attached one, while Compose's currentValueOf throws only
        // for a detached node.
        throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
    }

    /** invalidateDraw: a view node redraws itself. */
    public static void l(Object node) {
        if (node instanceof android.view.View) {
            ((android.view.View) node).invalidate();
        }
    }

    /** requireLayoutCoordinates. */
    public static app.auth2.m1_2 u(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** requireLayoutNode: a pointer input node's is the view it runs over. */
    public static app.auth2.k0_2 v(Object node) {
        if (node instanceof v3.j0_2) {
            return new app.auth2.k0_2(((v3.j0_2) node).view);
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** pop: the last node of the stack, or null. */
    public static b3.q_2 e(m2.e_2 stack) {
        if (stack == null || stack.S == 0) {
            return null;
        }
        return (b3.q_2) stack.k(stack.S - 1);
    }
}
