package l2;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in under an R8 name for the runtime's small singletons that R8 merged into one class: T is
 * structuralEqualityPolicy, U referentialEqualityPolicy (both the real policies, handed on to), R a
 * CancellationHandle with nothing to cancel.
 */
public final class c_2 implements SnapshotMutationPolicy, d_2 {
    /** A handle with nothing to cancel. */
    public static final c_2 R = new c_2(null);

    /** structuralEqualityPolicy. */
    public static final c_2 T = new c_2(SnapshotStateKt.structuralEqualityPolicy());

    /** referentialEqualityPolicy. */
    public static final c_2 U = new c_2(SnapshotStateKt.referentialEqualityPolicy());

    /** The real policy, or null for R. */
    public final SnapshotMutationPolicy policy;

    private c_2(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    /** The real policy of a value that may be a stand-in. */
    public static SnapshotMutationPolicy unwrap(Object policy) {
        return policy instanceof c_2 ? ((c_2) policy).policy : (SnapshotMutationPolicy) policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }

    @Override
    public void cancel() {
    }
}
