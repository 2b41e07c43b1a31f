package b4;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for ComposeUiNode.Constructor (the LayoutNode factory, a Function0): a makes a new
 * layout node view (androidx.compose.ui.node.LayoutNodeView) in the host's context.
 */
public final class c0_2 implements r8.a_2 {
    @Override
    public Object a() {
        return new LayoutNodeView(LayoutNodeView.hostContext());
    }
}
