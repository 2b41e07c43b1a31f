package tree;

/**
 * Stand-in under an invented name for androidx.compose.ui.node.DelegatableNodeKt: findNearest is requireLayoutNode.
 * The view renderer has no layout node behind a Modifier.Node, so there is none to find.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static NodeContent findNearest(ui.Modifier node) {
        // Always null here, while Compose's requireLayoutNode never returns null and throws when
        // the node is not attached.
        return null;
    }
}
