package app.auth2;

import android.view.ViewParent;
import androidx.compose.ui.platform.ComposeView;
import modifier.ModifierNode;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.SemanticsModifierNodeKt: invalidateSemantics asks for a
 * node's semantics to be read again. In the view renderer a node element's update is always followed by the node's
 * applyTo, which reads the semantics afresh, so nothing is left to do here. requireOwner is DelegatableNodeKt's.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void invalidateSemantics(ModifierNode node) {
    }

    /**
     * DelegatableNodeKt.requireOwner of a pointer-input node (v3.j0_2): the host ComposeView that holds the node's
     * view; a detached node has none.
     */
    public static ComposeView requireOwner(v3.j0_2 node) {
        ViewParent parent = node.view.getParent();
        while (parent != null && !(parent instanceof ComposeView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return (ComposeView) parent;
    }
}
