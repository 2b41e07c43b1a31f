/*
 * Immutable record of nine values: an absolute pivot pose, an optional origin pose, the relative
 * pose before stabilizing, a stabilizer offset, the stabilized pose, a translation state, and
 * velocity, acceleration and window-displacement figures. It defines value equality, hashing and a
 * readable form over all of them.
 */
package tracking.pose;

import s8.KotlinIntrinsics;
import app.camera.capture.HashUtil;

public final class StabilizedPoseStages {
    public final TrackingPose pivotAbsolute;
    /**
     * May be null; equals compares it null-safely, and hashCode uses 0 for it when it is null.
     */
    public final TrackingPose origin;
    public final TrackingPose relativeBeforeStabilizer;
    public final Vector3 stabilizerOffset;
    public final TrackingPose stabilized;
    public final StabilityState translationState;
    public final double velocityMetersPerSecond;
    public final double accelerationMetersPerSecondSquared;
    public final double windowDisplacementMeters;

    public StabilizedPoseStages(TrackingPose pivotAbsolute, TrackingPose origin, TrackingPose relativeBeforeStabilizer, Vector3 stabilizerOffset, TrackingPose stabilized, StabilityState translationState, double velocityMetersPerSecond, double accelerationMetersPerSecondSquared, double windowDisplacementMeters) {
        // Only translationState is null-checked here; the other references are stored as given.
        KotlinIntrinsics.checkNotNullParameter((Object) translationState, "translationState");
        this.pivotAbsolute = pivotAbsolute;
        this.origin = origin;
        this.relativeBeforeStabilizer = relativeBeforeStabilizer;
        this.stabilizerOffset = stabilizerOffset;
        this.stabilized = stabilized;
        this.translationState = translationState;
        this.velocityMetersPerSecond = velocityMetersPerSecond;
        this.accelerationMetersPerSecondSquared = accelerationMetersPerSecondSquared;
        this.windowDisplacementMeters = windowDisplacementMeters;
    }

    /**
     * Compares the poses and the offset null-safely and the state by identity. The three doubles
     * are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StabilizedPoseStages)) {
            return false;
        }
        StabilizedPoseStages stabilizedPoseStages = (StabilizedPoseStages) obj;
        if (!KotlinIntrinsics.areEqual((Object) this.pivotAbsolute, (Object) stabilizedPoseStages.pivotAbsolute)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual((Object) this.origin, (Object) stabilizedPoseStages.origin)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual((Object) this.relativeBeforeStabilizer, (Object) stabilizedPoseStages.relativeBeforeStabilizer)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual((Object) this.stabilizerOffset, (Object) stabilizedPoseStages.stabilizerOffset)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual((Object) this.stabilized, (Object) stabilizedPoseStages.stabilized)) {
            return false;
        }
        if (this.translationState != stabilizedPoseStages.translationState) {
            return false;
        }
        return Double.compare(this.velocityMetersPerSecond, stabilizedPoseStages.velocityMetersPerSecond) == 0 && Double.compare(this.accelerationMetersPerSecondSquared, stabilizedPoseStages.accelerationMetersPerSecondSquared) == 0 && Double.compare(this.windowDisplacementMeters, stabilizedPoseStages.windowDisplacementMeters) == 0;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, a pivot hash of 1
        // and a null origin give (31 + 0) * 31 = 961 before relativeBeforeStabilizer is added.
        int i = this.pivotAbsolute.hashCode() * 31;
        TrackingPose trackingPose = this.origin;
        int iHashCode = (i + (trackingPose == null ? 0 : trackingPose.hashCode())) * 31;
        // Reads from the inside out: the offset is folded in through HashUtil.combineObject,
        // velocity and acceleration through combineDouble, and the window displacement's hash is
        // added last.
        return Double.hashCode(this.windowDisplacementMeters) + HashUtil.combineDouble(this.accelerationMetersPerSecondSquared, HashUtil.combineDouble(this.velocityMetersPerSecond, (this.translationState.hashCode() + ((this.stabilized.hashCode() + HashUtil.combineObject(this.stabilizerOffset, (iHashCode + this.relativeBeforeStabilizer.hashCode()) * 31, 31)) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        // Produces the same name-and-fields text shape as the other records, with all nine fields
        // in declaration order.
        StringBuilder sb = new StringBuilder("StabilizedPoseStages(pivotAbsolute=");
        sb.append(this.pivotAbsolute);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", relativeBeforeStabilizer=");
        sb.append(this.relativeBeforeStabilizer);
        sb.append(", stabilizerOffset=");
        sb.append(this.stabilizerOffset);
        sb.append(", stabilized=");
        sb.append(this.stabilized);
        sb.append(", translationState=");
        sb.append(this.translationState);
        sb.append(", velocityMetersPerSecond=");
        sb.append(this.velocityMetersPerSecond);
        HashUtil.appendDouble(sb, ", accelerationMetersPerSecondSquared=", this.accelerationMetersPerSecondSquared, ", windowDisplacementMeters=");
        return sb.append(this.windowDisplacementMeters).append(")").toString();
    }
}
