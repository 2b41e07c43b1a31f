package layout;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.node.LayoutNodeView;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: boxMeasurePolicy is maybeCachedBoxMeasurePolicy. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    /**
     * Stand-in under the invented policy names (measure.BoxMeasurePolicy: MeasurePolicy, BoxPolicy, MeasureRules)
     * for androidx.compose.foundation.layout.BoxMeasurePolicy: a is the policy it hands on to.
     */
    public static final class Policy implements measure.BoxMeasurePolicy {
        public final BoxMeasurePolicy a;

        public Policy(Object alignment, boolean propagateMinConstraints) {
            this.a = new BoxMeasurePolicy(alignment, propagateMinConstraints);
        }

        @Override
        public void configure(LayoutNodeView node) {
            a.configure(node);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).a.equals(a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
