package app.compose.node;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import app.ui.modifier.ModifierNode;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ModifierNodeElement (as node.NodeElement): create
 * makes the element's node, update copies the element's inputs into it. The node lives with the view: the first
 * application to a view creates it, later ones update it; the node's applyTo then records its effect.
 */
public abstract class ModifierNodeElement extends ModifierElement {
    private static final Map<View, Map<Class<?>, ModifierNode>> NODES = new WeakHashMap<>();
    /** The view each node is attached to (ContextUtils reads it). */
    static final Map<ModifierNode, View> VIEWS = new WeakHashMap<>();

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public void apply(View view, ModifierState state) {
        Map<Class<?>, ModifierNode> nodes = NODES.computeIfAbsent(view, v -> new HashMap<>());
        // Equal elements still trigger update, and one node per element class is shared per view;
        // Compose updates only on an unequal element and keeps one node per chain position.
        ModifierNode node = nodes.get(getClass());
        if (node == null) {
            node = create();
            nodes.put(getClass(), node);
            VIEWS.put(node, view);
        } else {
            update(node);
        }
        node.applyTo(view, state);
    }
}
