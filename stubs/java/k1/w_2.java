package k1;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.ColumnMeasurePolicy: children top to bottom,
 * spaced by the vertical arrangement a, placed horizontally at b.
 */
public final class w_2 implements z3.m0_2 {
    public final androidx.compose.foundation.layout.Arrangement.Vertical a;
    public final Object b;

    public w_2(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object horizontalAlignment) {
        this.a = arrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public void configure(LayoutNodeView node) {
        node.setArrangement(LayoutNodeView.COLUMN, a.spacingDp(), a.arrangeMode(), b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).a.equals(a) && java.util.Objects.equals(((w_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + java.util.Objects.hashCode(b);
    }
}
