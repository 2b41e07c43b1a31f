package app.ui.kit;

import androidx.compose.ui.node.LayoutNodeView;

/** Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under another name: places children as k1.d1_2 does. */
public final class RowLayout implements z3.m0_2 {
    public final k1.d1_2 policy;

    public RowLayout(k1.d1_2 policy) {
        this.policy = policy;
    }

    @Override
    public void configure(LayoutNodeView node) {
        policy.configure(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowLayout && ((RowLayout) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
