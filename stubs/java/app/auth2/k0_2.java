package app.auth2;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under a renamed-package R8 name for androidx.compose.ui.node.LayoutNode over a view of the renderer: a is
 * the view, v0 its node chain (nodes; the renderer attaches no Modifier.Node, so the chain holds only its empty
 * head and tail), q0 its view configuration (d the touch slop in pixels), u the parent layout node (the nearest
 * LayoutNodeView above, or null).
 */
public class k0_2 {
    public final View a;
    public final g1_2 v0 = new g1_2();
    public final Config q0;

    public k0_2(View view) {
        this.a = view;
        this.q0 = new Config(view);
    }

    /** getParent. */
    public k0_2 u() {
        ViewParent parent = a.getParent();
        while (parent instanceof View) {
            if (parent instanceof LayoutNodeView) {
                // A new wrapper comes back on every call, unlike Compose, whose parent is always
                // the same LayoutNode instance.
                return new k0_2((View) parent);
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** androidx.compose.ui.platform.ViewConfiguration over the view's android.view.ViewConfiguration. */
    public static final class Config {
        public final View a;

        public Config(View view) {
            this.a = view;
        }

        /** touchSlop in pixels. */
        public float d() {
            return ViewConfiguration.get(a.getContext()).getScaledTouchSlop();
        }
    }
}
