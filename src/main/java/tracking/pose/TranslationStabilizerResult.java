/*
 * Immutable output of one translation-stabilizer step: the possibly adjusted pose, the
 * StabilityState reached, an offset vector, the speed, acceleration and window displacement
 * measured for the step, and the translation rejected, if any. It computes nothing; equals,
 * hashCode and toString cover all seven fields.
 */
package tracking.pose;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class TranslationStabilizerResult {
    public final TrackingPose pose;
    public final StabilityState state;
    public final Vector3 offset;
    public final double velocityMetersPerSecond;
    public final double accelerationMetersPerSecondSquared;
    public final double windowDisplacementMeters;
    /**
     * Null when nothing was rejected; hashCode counts null as 0.
     */
    public final Double rejectedTranslationMeters;

    public TranslationStabilizerResult(TrackingPose pose, StabilityState state, Vector3 offset, double velocityMetersPerSecond, double accelerationMetersPerSecondSquared, double windowDisplacementMeters, Double rejectedTranslationMeters) {
        // Only state is checked; pose and offset are stored as given.
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        this.pose = pose;
        this.state = state;
        this.offset = offset;
        this.velocityMetersPerSecond = velocityMetersPerSecond;
        this.accelerationMetersPerSecondSquared = accelerationMetersPerSecondSquared;
        this.windowDisplacementMeters = windowDisplacementMeters;
        this.rejectedTranslationMeters = rejectedTranslationMeters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationStabilizerResult)) {
            return false;
        }
        TranslationStabilizerResult translationStabilizerResult = (TranslationStabilizerResult) obj;
        // state is compared with ==, the three measurements with Double.compare so NaN matches
        // NaN, and the reference fields through areEqual.
        return KotlinIntrinsics.areEqual(this.pose, translationStabilizerResult.pose) && this.state == translationStabilizerResult.state && KotlinIntrinsics.areEqual(this.offset, translationStabilizerResult.offset) && Double.compare(this.velocityMetersPerSecond, translationStabilizerResult.velocityMetersPerSecond) == 0 && Double.compare(this.accelerationMetersPerSecondSquared, translationStabilizerResult.accelerationMetersPerSecondSquared) == 0 && Double.compare(this.windowDisplacementMeters, translationStabilizerResult.windowDisplacementMeters) == 0 && KotlinIntrinsics.areEqual(this.rejectedTranslationMeters, translationStabilizerResult.rejectedTranslationMeters);
    }

    public final int hashCode() {
        // pose.hashCode is called directly, so hashing needs a non-null pose; offset goes through
        // mixObject.
        int hashCode = this.pose.hashCode() * 31;
        int hashObject = HashUtil.mixObject(this.offset, (this.state.hashCode() + hashCode) * 31, 31);
        int hashDouble = HashUtil.mixDouble(this.velocityMetersPerSecond, hashObject, 31);
        int hashDouble2 = HashUtil.mixDouble(this.accelerationMetersPerSecondSquared, hashDouble, 31);
        int hashDouble3 = HashUtil.mixDouble(this.windowDisplacementMeters, hashDouble2, 31);
        Double rejected = this.rejectedTranslationMeters;
        // The last term is added without a final * 31, closing the 31-polynomial.
        return hashDouble3 + (rejected == null ? 0 : rejected.hashCode());
    }

    public final String toString() {
        return "TranslationStabilizerResult(pose=" + this.pose + ", state=" + this.state + ", offset=" + this.offset + ", velocityMetersPerSecond=" + this.velocityMetersPerSecond + ", accelerationMetersPerSecondSquared=" + this.accelerationMetersPerSecondSquared + ", windowDisplacementMeters=" + this.windowDisplacementMeters + ", rejectedTranslationMeters=" + this.rejectedTranslationMeters + ")";
    }
}
