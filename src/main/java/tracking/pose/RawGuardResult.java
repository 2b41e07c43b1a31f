/*
 * Immutable outcome of guarding one raw pose step: the resulting pose, the StepDecision and its
 * reason, the raw, accepted and final deltas with the raw-versus-final gap in millimetres, a pass
 * rate, running counters of rejected, limited, rebased and reconciliation-corrected steps, and an
 * optional PositionReconciliation snapshot. It only stores these values; equality, hashing and
 * text cover all thirteen.
 */
package tracking.pose;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class RawGuardResult {
    public final TrackingPose pose;
    public final StepDecision decision;
    public final String reason;
    public final Vector3 rawDelta;
    public final Vector3 acceptedDelta;
    public final Vector3 finalDelta;
    public final double rawVsFinalDeltaMm;
    public final double passRate;
    /**
     * The four counters are longs stored as given; nothing here keeps them non-negative or
     * consistent with passRate.
     */
    public final long rejectedSteps;
    public final long limitedSteps;
    public final long rebases;
    public final long reconciliationCorrections;
    public final PositionReconciliation reconciliation;

    public RawGuardResult(TrackingPose pose, StepDecision decision, String reason, Vector3 rawDelta, Vector3 acceptedDelta, Vector3 finalDelta, double rawVsFinalDeltaMm, double passRate, long rejectedSteps, long limitedSteps, long rebases, long reconciliationCorrections, PositionReconciliation reconciliation) {
        // Only reason is checked; pose, decision, the three deltas and reconciliation are stored
        // as given.
        KotlinIntrinsics.checkNotNullParameter(reason, "reason");
        this.pose = pose;
        this.decision = decision;
        this.reason = reason;
        this.rawDelta = rawDelta;
        this.acceptedDelta = acceptedDelta;
        this.finalDelta = finalDelta;
        this.rawVsFinalDeltaMm = rawVsFinalDeltaMm;
        this.passRate = passRate;
        this.rejectedSteps = rejectedSteps;
        this.limitedSteps = limitedSteps;
        this.rebases = rebases;
        this.reconciliationCorrections = reconciliationCorrections;
        this.reconciliation = reconciliation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawGuardResult)) {
            return false;
        }
        RawGuardResult rawGuardResult = (RawGuardResult) obj;
        // decision is an enum constant and is compared with ==; doubles use Double.compare, so a
        // NaN passRate still equals another NaN.
        return KotlinIntrinsics.areEqual(this.pose, rawGuardResult.pose) && this.decision == rawGuardResult.decision && KotlinIntrinsics.areEqual(this.reason, rawGuardResult.reason) && KotlinIntrinsics.areEqual(this.rawDelta, rawGuardResult.rawDelta) && KotlinIntrinsics.areEqual(this.acceptedDelta, rawGuardResult.acceptedDelta) && KotlinIntrinsics.areEqual(this.finalDelta, rawGuardResult.finalDelta) && Double.compare(this.rawVsFinalDeltaMm, rawGuardResult.rawVsFinalDeltaMm) == 0 && Double.compare(this.passRate, rawGuardResult.passRate) == 0 && this.rejectedSteps == rawGuardResult.rejectedSteps && this.limitedSteps == rawGuardResult.limitedSteps && this.rebases == rawGuardResult.rebases && this.reconciliationCorrections == rawGuardResult.reconciliationCorrections && KotlinIntrinsics.areEqual(this.reconciliation, rawGuardResult.reconciliation);
    }

    public final int hashCode() {
        // pose and decision are hashed through their own hashCode, so hashing needs both non-null;
        // reason and the deltas go through the HashUtil mixers.
        int mixObject = HashUtil.mixObject(this.finalDelta, HashUtil.mixObject(this.acceptedDelta, HashUtil.mixObject(this.rawDelta, HashUtil.mixString(this.reason, (this.decision.hashCode() + (this.pose.hashCode() * 31)) * 31, 31), 31), 31), 31);
        // reconciliation is added last, with null counted as 0.
        int hashLong = HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixDouble(this.passRate, HashUtil.mixDouble(this.rawVsFinalDeltaMm, mixObject, 31), 31), 31, this.rejectedSteps), 31, this.limitedSteps), 31, this.rebases), 31, this.reconciliationCorrections) + (this.reconciliation == null ? 0 : this.reconciliation.hashCode());
        return hashLong;
    }

    /**
     * Prints fields as name=value in declaration order; a null reconciliation or delta appends the
     * text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawGuardResult(pose=");
        sb.append(this.pose);
        sb.append(", decision=");
        sb.append(this.decision);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", rawDelta=");
        sb.append(this.rawDelta);
        sb.append(", acceptedDelta=");
        sb.append(this.acceptedDelta);
        sb.append(", finalDelta=");
        sb.append(this.finalDelta);
        sb.append(", rawVsFinalDeltaMm=");
        sb.append(this.rawVsFinalDeltaMm);
        sb.append(", passRate=");
        sb.append(this.passRate);
        sb.append(", rejectedSteps=");
        sb.append(this.rejectedSteps);
        sb.append(", limitedSteps=");
        sb.append(this.limitedSteps);
        sb.append(", rebases=");
        sb.append(this.rebases);
        sb.append(", reconciliationCorrections=");
        sb.append(this.reconciliationCorrections);
        sb.append(", reconciliation=");
        sb.append(this.reconciliation);
        sb.append(")");
        return sb.toString();
    }
}
