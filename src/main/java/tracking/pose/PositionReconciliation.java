/*
 * Immutable snapshot of one position-reconciliation step: the output position, the raw relative
 * position and rotation, a trusted target with its validity, age, confidence and usability,
 * stable-window and divergence measures, the reconciliation error, confidence and correction,
 * trust suspension with its reasons, and seven boolean gate flags. The class computes nothing; it
 * carries 32 values, and equals, hashCode and toString each cover every one of them in declaration
 * order, so adding a field means changing the constructor and all three methods together.
 */
package tracking.pose;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class PositionReconciliation {
    public final Vector3 position;
    public final Vector3 rawRelativePosition;
    /**
     * Stored as given with no wrapping or range limit, so 370 and 10 degrees stay distinct values
     * and compare unequal.
     */
    public final double relativeRotationAngleDegrees;
    public final Vector3 trustedTargetPosition;
    public final boolean trustedTargetValid;
    public final double absolutePositionConfidence;
    /**
     * The two duration fields are primitive longs compared with ==, while trustedTargetAgeMs
     * further down is a boxed Long that may be null.
     */
    public final long stableWindowDurationMs;
    /**
     * The suffixes mark different units and the class converts none of them; for example a 5 mm
     * radius is 0.005 m, whose square, 0.000025, is the scale the square-metre variance field
     * uses.
     */
    public final double stableWindowRadiusMm;
    public final double positionVarianceSquareMeters;
    public final double trajectoryConsistency;
    /**
     * Unlike the three positions above, reconciliationError and correctionDelta are not checked in
     * the constructor, yet equals calls equals on them directly, so callers must supply non-null
     * vectors here too.
     */
    public final Vector3 reconciliationError;
    public final double reconciliationConfidence;
    public final boolean reconciliationActive;
    public final Vector3 correctionDelta;
    public final boolean positionTrustSuspended;
    /**
     * suspensionReason and stableWindowResetReason may be null; hashCode folds a null reason in as
     * 0.
     */
    public final String suspensionReason;
    /**
     * Compared with == in equals and hashed through its own hashCode, so it must be non-null,
     * which the constructor checks.
     */
    public final TrackingState positionTrustState;
    /**
     * Nullable boxed age; hashCode counts null as 0.
     */
    public final Long trustedTargetAgeMs;
    public final boolean trustedTargetUsable;
    public final String stableWindowResetReason;
    public final double trustedTargetConfidence;
    public final double trustedOutputDivergenceMm;
    public final long trustedOutputDivergenceDurationMs;
    public final double divergenceTrendMmPerSecond;
    public final boolean stationaryPositionDriftDetected;
    /**
     * First of seven independent gate booleans; the class never combines them, and
     * reconciliationActive is a separate stored flag rather than something derived from these
     * gates.
     */
    public final boolean reconciliationGateTargetUsable;
    public final boolean reconciliationGateTargetConfidence;
    public final boolean reconciliationGateTrustState;
    public final boolean reconciliationGateStability;
    public final boolean reconciliationGateDivergence;
    public final boolean reconciliationGateDuration;
    public final boolean reconciliationGateMotion;

    /**
     * Takes all 32 values positionally in field order; many neighbouring parameters share a type
     * (nine doubles and twelve booleans in all), so a swapped argument still compiles and only the
     * order guards against it.
     */
    public PositionReconciliation(Vector3 position, Vector3 rawRelativePosition, double relativeRotationAngleDegrees, Vector3 trustedTargetPosition, boolean trustedTargetValid, double absolutePositionConfidence, long stableWindowDurationMs, double stableWindowRadiusMm, double positionVarianceSquareMeters, double trajectoryConsistency, Vector3 reconciliationError, double reconciliationConfidence, boolean reconciliationActive, Vector3 correctionDelta, boolean positionTrustSuspended, String suspensionReason, TrackingState positionTrustState, Long trustedTargetAgeMs, boolean trustedTargetUsable, String stableWindowResetReason, double trustedTargetConfidence, double trustedOutputDivergenceMm, long trustedOutputDivergenceDurationMs, double divergenceTrendMmPerSecond, boolean stationaryPositionDriftDetected, boolean reconciliationGateTargetUsable, boolean reconciliationGateTargetConfidence, boolean reconciliationGateTrustState, boolean reconciliationGateStability, boolean reconciliationGateDivergence, boolean reconciliationGateDuration, boolean reconciliationGateMotion) {
        // Only these four arguments are checked; every other reference parameter, including the
        // nullable Long and the two reason strings, is stored as given.
        KotlinIntrinsics.checkNotNullParameter(position, "position");
        KotlinIntrinsics.checkNotNullParameter(rawRelativePosition, "rawRelativePosition");
        KotlinIntrinsics.checkNotNullParameter(trustedTargetPosition, "trustedTargetPosition");
        KotlinIntrinsics.checkNotNullParameter(positionTrustState, "positionTrustState");
        this.position = position;
        this.rawRelativePosition = rawRelativePosition;
        this.relativeRotationAngleDegrees = relativeRotationAngleDegrees;
        this.trustedTargetPosition = trustedTargetPosition;
        this.trustedTargetValid = trustedTargetValid;
        this.absolutePositionConfidence = absolutePositionConfidence;
        this.stableWindowDurationMs = stableWindowDurationMs;
        this.stableWindowRadiusMm = stableWindowRadiusMm;
        this.positionVarianceSquareMeters = positionVarianceSquareMeters;
        this.trajectoryConsistency = trajectoryConsistency;
        this.reconciliationError = reconciliationError;
        this.reconciliationConfidence = reconciliationConfidence;
        this.reconciliationActive = reconciliationActive;
        this.correctionDelta = correctionDelta;
        this.positionTrustSuspended = positionTrustSuspended;
        this.suspensionReason = suspensionReason;
        this.positionTrustState = positionTrustState;
        this.trustedTargetAgeMs = trustedTargetAgeMs;
        this.trustedTargetUsable = trustedTargetUsable;
        this.stableWindowResetReason = stableWindowResetReason;
        this.trustedTargetConfidence = trustedTargetConfidence;
        this.trustedOutputDivergenceMm = trustedOutputDivergenceMm;
        this.trustedOutputDivergenceDurationMs = trustedOutputDivergenceDurationMs;
        this.divergenceTrendMmPerSecond = divergenceTrendMmPerSecond;
        this.stationaryPositionDriftDetected = stationaryPositionDriftDetected;
        this.reconciliationGateTargetUsable = reconciliationGateTargetUsable;
        this.reconciliationGateTargetConfidence = reconciliationGateTargetConfidence;
        this.reconciliationGateTrustState = reconciliationGateTrustState;
        this.reconciliationGateStability = reconciliationGateStability;
        this.reconciliationGateDivergence = reconciliationGateDivergence;
        this.reconciliationGateDuration = reconciliationGateDuration;
        this.reconciliationGateMotion = reconciliationGateMotion;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PositionReconciliation) {
                PositionReconciliation positionReconciliation = (PositionReconciliation) obj;
                // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
                // the trust state is compared with ==, and reconciliationError and correctionDelta
                // call equals directly.
                return KotlinIntrinsics.areEqual(this.position, positionReconciliation.position) && KotlinIntrinsics.areEqual(this.rawRelativePosition, positionReconciliation.rawRelativePosition) && Double.compare(this.relativeRotationAngleDegrees, positionReconciliation.relativeRotationAngleDegrees) == 0 && KotlinIntrinsics.areEqual(this.trustedTargetPosition, positionReconciliation.trustedTargetPosition) && this.trustedTargetValid == positionReconciliation.trustedTargetValid && Double.compare(this.absolutePositionConfidence, positionReconciliation.absolutePositionConfidence) == 0 && this.stableWindowDurationMs == positionReconciliation.stableWindowDurationMs && Double.compare(this.stableWindowRadiusMm, positionReconciliation.stableWindowRadiusMm) == 0 && Double.compare(this.positionVarianceSquareMeters, positionReconciliation.positionVarianceSquareMeters) == 0 && Double.compare(this.trajectoryConsistency, positionReconciliation.trajectoryConsistency) == 0 && this.reconciliationError.equals(positionReconciliation.reconciliationError) && Double.compare(this.reconciliationConfidence, positionReconciliation.reconciliationConfidence) == 0 && this.reconciliationActive == positionReconciliation.reconciliationActive && this.correctionDelta.equals(positionReconciliation.correctionDelta) && this.positionTrustSuspended == positionReconciliation.positionTrustSuspended && KotlinIntrinsics.areEqual(this.suspensionReason, positionReconciliation.suspensionReason) && this.positionTrustState == positionReconciliation.positionTrustState && KotlinIntrinsics.areEqual(this.trustedTargetAgeMs, positionReconciliation.trustedTargetAgeMs) && this.trustedTargetUsable == positionReconciliation.trustedTargetUsable && KotlinIntrinsics.areEqual(this.stableWindowResetReason, positionReconciliation.stableWindowResetReason) && Double.compare(this.trustedTargetConfidence, positionReconciliation.trustedTargetConfidence) == 0 && Double.compare(this.trustedOutputDivergenceMm, positionReconciliation.trustedOutputDivergenceMm) == 0 && this.trustedOutputDivergenceDurationMs == positionReconciliation.trustedOutputDivergenceDurationMs && Double.compare(this.divergenceTrendMmPerSecond, positionReconciliation.divergenceTrendMmPerSecond) == 0 && this.stationaryPositionDriftDetected == positionReconciliation.stationaryPositionDriftDetected && this.reconciliationGateTargetUsable == positionReconciliation.reconciliationGateTargetUsable && this.reconciliationGateTargetConfidence == positionReconciliation.reconciliationGateTargetConfidence && this.reconciliationGateTrustState == positionReconciliation.reconciliationGateTrustState && this.reconciliationGateStability == positionReconciliation.reconciliationGateStability && this.reconciliationGateDivergence == positionReconciliation.reconciliationGateDivergence && this.reconciliationGateDuration == positionReconciliation.reconciliationGateDuration && this.reconciliationGateMotion == positionReconciliation.reconciliationGateMotion;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field, in declaration order, into a running 31-based hash using the HashUtil
        // helpers; position and positionTrustState call hashCode directly and so rely on the
        // constructor's non-null checks.
        int hashCode = this.position.hashCode() * 31;
        int hashObject = HashUtil.mixObject(this.rawRelativePosition, hashCode, 31);
        int hashDouble = HashUtil.mixDouble(this.relativeRotationAngleDegrees, hashObject, 31);
        int hashBoolean = HashUtil.mixBoolean(HashUtil.mixObject(this.trustedTargetPosition, hashDouble, 31), 31, this.trustedTargetValid);
        int hashLong = HashUtil.mixLong(HashUtil.mixDouble(this.absolutePositionConfidence, hashBoolean, 31), 31, this.stableWindowDurationMs);
        int hashDouble2 = HashUtil.mixDouble(this.stableWindowRadiusMm, hashLong, 31);
        int hashDouble3 = HashUtil.mixDouble(this.positionVarianceSquareMeters, hashDouble2, 31);
        int hashDouble4 = HashUtil.mixDouble(this.trajectoryConsistency, hashDouble3, 31);
        int hashObject2 = HashUtil.mixObject(this.reconciliationError, hashDouble4, 31);
        int hashBoolean2 = HashUtil.mixBoolean(HashUtil.mixDouble(this.reconciliationConfidence, hashObject2, 31), 31, this.reconciliationActive);
        int hashBoolean3 = HashUtil.mixBoolean(HashUtil.mixObject(this.correctionDelta, hashBoolean2, 31), 31, this.positionTrustSuspended);
        String reason = this.suspensionReason;
        // The nullable fields, this reason, the age and the reset reason, are folded inline with
        // null counted as 0.
        int hashReason = (hashBoolean3 + (reason == null ? 0 : reason.hashCode())) * 31;
        int hashTrustState = (this.positionTrustState.hashCode() + hashReason) * 31;
        Long age = this.trustedTargetAgeMs;
        int hashBoolean4 = HashUtil.mixBoolean((hashTrustState + (age == null ? 0 : age.hashCode())) * 31, 31, this.trustedTargetUsable);
        String resetReason = this.stableWindowResetReason;
        int hashResetReason = (hashBoolean4 + (resetReason != null ? resetReason.hashCode() : 0)) * 31;
        int hashDouble5 = HashUtil.mixDouble(this.trustedTargetConfidence, hashResetReason, 31);
        int hashLong2 = HashUtil.mixLong(HashUtil.mixDouble(this.trustedOutputDivergenceMm, hashDouble5, 31), 31, this.trustedOutputDivergenceDurationMs);
        int hashGates = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixDouble(this.divergenceTrendMmPerSecond, hashLong2, 31), 31, this.stationaryPositionDriftDetected), 31, this.reconciliationGateTargetUsable), 31, this.reconciliationGateTargetConfidence), 31, this.reconciliationGateTrustState), 31, this.reconciliationGateStability), 31, this.reconciliationGateDivergence), 31, this.reconciliationGateDuration);
        // The last flag is added without a further * 31, closing the polynomial the same way the
        // other value types here do.
        return Boolean.hashCode(this.reconciliationGateMotion) + hashGates;
    }

    /**
     * Lists every field as name=value in declaration order; nested vectors print through their own
     * toString.
     */
    public final String toString() {
        return "PositionReconciliation(position=" + this.position + ", rawRelativePosition=" + this.rawRelativePosition + ", relativeRotationAngleDegrees=" + this.relativeRotationAngleDegrees + ", trustedTargetPosition=" + this.trustedTargetPosition + ", trustedTargetValid=" + this.trustedTargetValid + ", absolutePositionConfidence=" + this.absolutePositionConfidence + ", stableWindowDurationMs=" + this.stableWindowDurationMs + ", stableWindowRadiusMm=" + this.stableWindowRadiusMm + ", positionVarianceSquareMeters=" + this.positionVarianceSquareMeters + ", trajectoryConsistency=" + this.trajectoryConsistency + ", reconciliationError=" + this.reconciliationError + ", reconciliationConfidence=" + this.reconciliationConfidence + ", reconciliationActive=" + this.reconciliationActive + ", correctionDelta=" + this.correctionDelta + ", positionTrustSuspended=" + this.positionTrustSuspended + ", suspensionReason=" + this.suspensionReason + ", positionTrustState=" + this.positionTrustState + ", trustedTargetAgeMs=" + this.trustedTargetAgeMs + ", trustedTargetUsable=" + this.trustedTargetUsable + ", stableWindowResetReason=" + this.stableWindowResetReason + ", trustedTargetConfidence=" + this.trustedTargetConfidence + ", trustedOutputDivergenceMm=" + this.trustedOutputDivergenceMm + ", trustedOutputDivergenceDurationMs=" + this.trustedOutputDivergenceDurationMs + ", divergenceTrendMmPerSecond=" + this.divergenceTrendMmPerSecond + ", stationaryPositionDriftDetected=" + this.stationaryPositionDriftDetected + ", reconciliationGateTargetUsable=" + this.reconciliationGateTargetUsable + ", reconciliationGateTargetConfidence=" + this.reconciliationGateTargetConfidence + ", reconciliationGateTrustState=" + this.reconciliationGateTrustState + ", reconciliationGateStability=" + this.reconciliationGateStability + ", reconciliationGateDivergence=" + this.reconciliationGateDivergence + ", reconciliationGateDuration=" + this.reconciliationGateDuration + ", reconciliationGateMotion=" + this.reconciliationGateMotion + ")";
    }
}
