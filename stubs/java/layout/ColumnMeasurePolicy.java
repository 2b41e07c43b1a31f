package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an invented name for androidx.compose.foundation.layout.ColumnMeasurePolicy (k1.w_2): a is the
 * k1.w_2 it hands on to. It is also every other invented name of the Column's policy (ColumnPolicy, layouts.ColumnMeasurePolicy).
 */
public final class ColumnMeasurePolicy implements ColumnPolicy, layouts.ColumnMeasurePolicy, Painter {
    public final k1.w_2 a;

    public ColumnMeasurePolicy(Arrangement.Vertical arrangement, Object horizontalAlignment) {
        this.a = new k1.w_2(arrangement, horizontalAlignment);
    }

    @Override
    public void configure(LayoutNodeView node) {
        a.configure(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && ((ColumnMeasurePolicy) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
