package v3;

import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a pointerInput(key,
 * handler), b pointerInput(key1, key2, handler). The element keeps one j0_2 per view while the keys stay the same
 * (a key change restarts the handler) and feeds it the view's touches.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static b3.r_2 a(b3.r_2 modifier, Object key, PointerInputEventHandler handler) {
        return modifier.c(new PointerInput(new Object[]{key}, handler));
    }

    public static b3.r_2 b(b3.r_2 modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return modifier.c(new PointerInput(new Object[]{key1, key2}, handler));
    }

    /** The pointerInput element: the handler runs over the view's touches. */
    public static final class PointerInput extends ModifierElement {
        private static final Map<View, Nodes> NODES = new WeakHashMap<>();

        public final Object[] a;
        public final PointerInputEventHandler b;

        public PointerInput(Object[] keys, PointerInputEventHandler handler) {
            this.a = keys;
            this.b = handler;
        }

        @Override
        public void apply(View view, ModifierState state) {
            Nodes nodes = NODES.get(view);
            if (nodes == null) {
                nodes = new Nodes(view);
                NODES.put(view, nodes);
            }
            nodes.use(this);
        }
    }

    /** The pointer input nodes of one view, by handler class; the touch listener dispatches to all of them. */
    private static final class Nodes implements View.OnTouchListener, View.OnAttachStateChangeListener {
        private final View view;
        private final Map<Class<?>, j0_2> nodes = new java.util.LinkedHashMap<>();
        private final Map<Class<?>, Object[]> keys = new java.util.HashMap<>();

        Nodes(View view) {
            this.view = view;
            view.setOnTouchListener(this);
            view.addOnAttachStateChangeListener(this);
        }

        void use(PointerInput element) {
            Class<?> kind = element.b.getClass();
            j0_2 node = nodes.get(kind);
            // Nodes are kept per view and per handler class, so two pointerInput elements on one
            // view whose handlers share a class share one node, and a node whose element is
            // dropped runs on until the view detaches; in Compose each element has its own node,
            // detached when the element goes.
            if (node != null && Arrays.equals(keys.get(kind), element.a)) {
                node.handler = element.b;
                return;
            }
            if (node != null) {
                node.cancel();
            }
            node = new j0_2(view, element.b);
            nodes.put(kind, node);
            keys.put(kind, element.a);
            node.start();
        }

        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            boolean handled = false;
            for (j0_2 node : nodes.values().toArray(new j0_2[0])) {
                handled |= node.onTouch(event);
            }
            return handled;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            for (j0_2 node : nodes.values()) {
                node.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            for (j0_2 node : nodes.values()) {
                node.cancel();
            }
        }
    }
}
