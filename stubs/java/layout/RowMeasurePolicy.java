package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an invented name for androidx.compose.foundation.layout.RowMeasurePolicy (k1.d1_2): a is the
 * k1.d1_2 it hands on to. It is also every other invented name of the Row's policy (RowPolicy, layouts.RowMeasurePolicy).
 */
public final class RowMeasurePolicy implements RowPolicy, layouts.RowMeasurePolicy {
    public final k1.d1_2 a;

    public RowMeasurePolicy(Arrangement.Horizontal arrangement, Object verticalAlignment) {
        this.a = new k1.d1_2(arrangement, verticalAlignment);
    }

    @Override
    public void configure(LayoutNodeView node) {
        a.configure(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && ((RowMeasurePolicy) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
