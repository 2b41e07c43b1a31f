package z3;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an R8 name for androidx.compose.ui.layout.MeasurePolicy. In the view renderer a policy only tells
 * the node how to place its children: override configure to call node.setArrangement(LayoutNodeView.COLUMN or ROW
 * or BOX, spacingDp, LayoutNodeView.ARRANGE_*, alignment). The default stacks the children at the top start (Box).
 */
public interface m0_2 {
    default void configure(LayoutNodeView node) {
        node.setArrangement(LayoutNodeView.BOX, 0.0f, LayoutNodeView.ARRANGE_START, null);
    }

    /** measure(scope, measurables, constraints): the view renderer lays nodes out itself and never measures through a policy. */
    default Object d(h1_2 scope, Object measurables, long constraints) {
        // Always throws in this stub, unlike Compose, where measure is the abstract method that
        // returns the MeasureResult.
        throw new UnsupportedOperationException("MeasurePolicy.measure: the view renderer lays out views itself");
    }
}
