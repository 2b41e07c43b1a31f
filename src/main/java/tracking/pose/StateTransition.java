/*
 * Immutable result of a state-change check: whether the state changed and an optional reason.
 */
package tracking.pose;

import runtime.KotlinIntrinsics;

public final class StateTransition {
    public final boolean changed;
    public final String reason;

    public StateTransition(boolean changed, String reason) {
        this.changed = changed;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StateTransition) {
                StateTransition other = (StateTransition) o;
                if (this.changed == other.changed && KotlinIntrinsics.areEqual(this.reason, other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason hashes as 0, so changed=true with no reason hashes to 1231 * 31 = 38161.
        int hash = Boolean.hashCode(this.changed) * 31;
        String str = this.reason;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "StateTransition(changed=" + this.changed + ", reason=" + this.reason + ")";
    }
}
