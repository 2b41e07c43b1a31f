package app.compose.node;

import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNodeView;
import app.ui.modifier.ModifierNode;

/**
 * Stand-in under an invented name for androidx.compose.ui.node's DelegatableNodeKt and CompositionLocalConsumerModifierNodeKt
 * for the renderer's nodes: requireLayoutNode (the node's view as a layout), currentValueOf (a composition local as
 * the nearest layout node view's locals give it), invalidateLayout (requestLayout).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** What a node's layout node tells: its layout direction (app.ui.unit.LayoutDirection). */
    public static final class NodeLayout {
        public final View view;
        public final app.ui.unit.LayoutDirection layoutDirection;

        public NodeLayout(View view) {
            this.view = view;
            this.layoutDirection = view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? app.ui.unit.LayoutDirection.Rtl : app.ui.unit.LayoutDirection.Ltr;
        }
    }

    /** requireLayoutNode. */
    public static NodeLayout requireLayoutNode(ModifierNode node) {
        View view = ModifierNodeElement.VIEWS.get(node);
        if (view == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new NodeLayout(view);
    }

    /** currentValueOf(local): from the locals of the nearest layout node view, else the local's default. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        // An unattached node, with no view, gets the local's default here, where Compose's
        // currentValueOf throws because the node is not attached.
        androidx.compose.runtime.CompositionLocal real = l2.o1_2.unwrap(local);
        View view = ModifierNodeElement.VIEWS.get(node);
        while (view != null) {
            if (view instanceof LayoutNodeView) {
                Object map = ((LayoutNodeView) view).localMap;
                if (map instanceof androidx.compose.runtime.CompositionLocalMap) {
                    return ((androidx.compose.runtime.CompositionLocalMap) map).get(real);
                }
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty().get(real);
    }

    /** invalidateLayout. */
    public static void invalidateLayout(ModifierNode node) {
        View view = ModifierNodeElement.VIEWS.get(node);
        if (view != null) {
            view.requestLayout();
        }
    }
}
