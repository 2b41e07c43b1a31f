package app.ui.modifier;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier.Node (see modifier.ModifierNode), the node an
 * app.compose.node.ModifierNodeElement creates and updates.
 */
public abstract class ModifierNode extends modifier.ModifierNode {
}
