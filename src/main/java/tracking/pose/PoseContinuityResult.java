/*
 * Immutable value that bundles a TrackingPose with an optional rejected translation step in metres
 * and a flag for whether translation is being held; equality, hashing and text form cover all
 * three fields.
 */
package tracking.pose;

import runtime.KotlinIntrinsics;

public final class PoseContinuityResult {
    public final TrackingPose pose;
    /**
     * May be null; hashCode counts a null here as 0 rather than dereferencing it.
     */
    public final Double rejectedTranslationStepMeters;
    public final boolean isHoldingTranslation;

    public PoseContinuityResult(TrackingPose pose, Double rejectedTranslationStepMeters, boolean isHoldingTranslation) {
        this.pose = pose;
        this.rejectedTranslationStepMeters = rejectedTranslationStepMeters;
        this.isHoldingTranslation = isHoldingTranslation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PoseContinuityResult) {
                PoseContinuityResult other = (PoseContinuityResult) o;
                // pose is dereferenced directly here and in hashCode, so both methods need a
                // non-null pose.
                if (this.pose.equals(other.pose) && KotlinIntrinsics.areEqual(this.rejectedTranslationStepMeters, other.rejectedTranslationStepMeters) && this.isHoldingTranslation == other.isHoldingTranslation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: ((poseHash * 31) + rejectedHash) * 31 + flagHash, so equal
        // results always hash alike.
        int hashCode = this.pose.hashCode() * 31;
        Double rejected = this.rejectedTranslationStepMeters;
        int hashCode2 = (hashCode + (rejected == null ? 0 : rejected.hashCode())) * 31;
        return Boolean.hashCode(this.isHoldingTranslation) + hashCode2;
    }

    @Override
    public final String toString() {
        return "PoseContinuityResult(pose=" + this.pose + ", rejectedTranslationStepMeters=" + this.rejectedTranslationStepMeters + ", isHoldingTranslation=" + this.isHoldingTranslation + ")";
    }
}
