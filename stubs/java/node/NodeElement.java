package node;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import modifier.ModifierNode;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.ModifierNodeElement: create makes the element's node,
 * update copies the element's inputs into it. In the view renderer the node lives with the view: the first time
 * the element is applied to a view it creates the node, later applications update that node; the node's applyTo
 * then records its effect (e.g. a clickable node's click).
 */
public abstract class NodeElement extends ModifierElement {
    private static final Map<View, Map<Class<?>, ModifierNode>> NODES = new WeakHashMap<>();

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public void apply(View view, ModifierState state) {
        Map<Class<?>, ModifierNode> nodes = NODES.computeIfAbsent(view, v -> new HashMap<>());
        // This stub keeps one node per view and element class and calls update on every later
        // apply, while Compose keeps a node per element and skips update for an equal element.
        ModifierNode node = nodes.get(getClass());
        if (node == null) {
            node = create();
            nodes.put(getClass(), node);
        } else {
            update(node);
        }
        node.applyTo(view, state);
    }
}
