package modifier;

import android.view.View;
import androidx.compose.ui.node.ModifierState;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier.Node (b3.q_2, through ui.Modifier), the node a
 * node.NodeElement creates and updates. applyTo is the view renderer's hook: what the node shows or does on the
 * view (nothing by default).
 */
public abstract class ModifierNode extends ui.Modifier {
    /** Records the node's visible effect on the view in state; see androidx.compose.ui.node.ModifierElement. */
    public void applyTo(View view, ModifierState state) {
    }
}
