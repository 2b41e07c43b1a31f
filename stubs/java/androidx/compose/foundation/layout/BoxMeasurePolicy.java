package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: the children stacked at the alignment a;
 * b is propagateMinConstraints.
 */
public final class BoxMeasurePolicy implements z3.m0_2 {
    public final Object a;
    public final boolean b;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }

    @Override
    public void configure(LayoutNodeView node) {
        node.setArrangement(LayoutNodeView.BOX, 0.0f, LayoutNodeView.ARRANGE_START, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && java.util.Objects.equals(((BoxMeasurePolicy) other).a, a)
                && ((BoxMeasurePolicy) other).b == b;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a) * 31 + Boolean.hashCode(b);
    }
}
