package b4;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for the ComposeUiNode setter functions (node, value) -> Unit: SetModifier (0),
 * SetResolvedCompositionLocals (1), SetMeasurePolicy (2), SetCompositeKeyHash (3); see b4.f_2.
 */
public final class e_2 implements r8.e_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object f(Object node, Object value) {
        // For kinds 1 to 3, a node that is not a LayoutNodeView is skipped without error, whereas
        // the ComposeUiNode setters always write to the node they are given.
        switch (a) {
            case 0:
                if (node instanceof LayoutNodeView) {
                    ((LayoutNodeView) node).setModifier((Modifier) value);
                } else if (node instanceof View) {
                    LayoutNodeView.applyModifier((View) node, (Modifier) value);
                }
                break;
            case 1:
                if (node instanceof LayoutNodeView) {
                    ((LayoutNodeView) node).localMap = value;
                }
                break;
            case 2:
                if (node instanceof LayoutNodeView) {
                    ((LayoutNodeView) node).setMeasurePolicy(value);
                }
                break;
            default:
                if (node instanceof LayoutNodeView) {
                    ((LayoutNodeView) node).compositeKeyHash = ((Number) value).intValue();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
