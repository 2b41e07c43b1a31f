package k1;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.RowMeasurePolicy: children start to end,
 * spaced by the horizontal arrangement a, placed vertically at b.
 */
public final class d1_2 implements z3.m0_2 {
    public final androidx.compose.foundation.layout.Arrangement.Horizontal a;
    public final Object b;

    public d1_2(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Object verticalAlignment) {
        this.a = arrangement;
        this.b = verticalAlignment;
    }

    @Override
    public void configure(LayoutNodeView node) {
        node.setArrangement(LayoutNodeView.ROW, a.spacingDp(), a.arrangeMode(), b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d1_2 && ((d1_2) other).a.equals(a) && java.util.Objects.equals(((d1_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + java.util.Objects.hashCode(b);
    }
}
