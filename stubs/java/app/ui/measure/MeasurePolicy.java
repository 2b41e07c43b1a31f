package app.ui.measure;

import androidx.compose.ui.node.LayoutNodeView;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.MeasurePolicy (z3.m0_2). of sees any z3.m0_2 as
 * one; Box is the Box policy under every invented policy name (app.layout.measure.MeasurePolicy,
 * app.measure.MeasurePolicy, app.measure.MeasureRule).
 */
public interface MeasurePolicy extends z3.m0_2 {
    /** The policy as a MeasurePolicy (itself when it is one). */
    static MeasurePolicy of(z3.m0_2 policy) {
        if (policy instanceof MeasurePolicy) {
            return (MeasurePolicy) policy;
        }
        return new Of(policy);
    }

    /** A policy seen under this name: configure goes to a. */
    final class Of implements MeasurePolicy {
        public final z3.m0_2 a;

        public Of(z3.m0_2 policy) {
            this.a = policy;
        }

        @Override
        public void configure(LayoutNodeView node) {
            a.configure(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of ? a.equals(((Of) other).a) : a.equals(other);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }

    /**
     * androidx.compose.foundation.layout.BoxMeasurePolicy under the invented names: a is the real stand-in it hands
     * on to (children stacked at the alignment).
     */
    final class Box implements MeasurePolicy, app.layout.measure.MeasurePolicy, app.measure.MeasurePolicy,
            app.measure.MeasureRule {
        public final androidx.compose.foundation.layout.BoxMeasurePolicy a;

        public Box(Object alignment, boolean propagateMinConstraints) {
            this.a = new androidx.compose.foundation.layout.BoxMeasurePolicy(alignment, propagateMinConstraints);
        }

        @Override
        public void configure(LayoutNodeView node) {
            a.configure(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Box && ((Box) other).a.equals(a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
