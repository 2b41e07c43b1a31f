/*
 * Immutable value pairing a ConfirmationState verdict with a reason string, with equality, hashing
 * and text built from both fields.
 */
package app.tracking;

import runtime.KotlinIntrinsics;

public final class CheckResult {
    public final ConfirmationState verdict;
    public final String reason;

    public CheckResult(ConfirmationState verdict, String reason) {
        this.verdict = verdict;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckResult)) {
            return false;
        }
        CheckResult checkResult = (CheckResult) obj;
        if (this.verdict != checkResult.verdict) {
            return false;
        }
        // The reason is compared null-tolerantly here, but hashCode dereferences both verdict and
        // reason, so hashing requires both to be non-null.
        return KotlinIntrinsics.areEqual(this.reason, checkResult.reason);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.verdict.hashCode() * 31;
        return this.reason.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Result(verdict=" + this.verdict + ", reason=" + this.reason + ')';
    }
}
