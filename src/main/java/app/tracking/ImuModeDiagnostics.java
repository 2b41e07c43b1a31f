/*
 * Immutable record of one diagnostic tick in IMU mode. It holds the mode name, the latest IMU
 * snapshot and its rate, whether an IMU origin is set, the ARCore tracking state, the ARCore and
 * IMU rotations, comparison statistics, the translation output and the pose that was published.
 * Only modeName and arcoreState are passed to s8.j_2.g. The other object fields may be null, and
 * hashCode, equals and toString all handle that.
 */
package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;

public final class ImuModeDiagnostics {
    public final String modeName;
    public final ImuSnapshot imu;
    public final double imuRateHz;
    public final boolean imuOriginSet;
    public final TrackingState2 arcoreState;
    public final Quaternion arcoreRotation;
    public final Quaternion imuRotation;
    public final Stats comparison;
    public final TrackerOutput translation;
    public final TrackingPose published;

    /**
     * Arguments are stored as the same references that were passed in, so quaternion, snapshot and
     * pose objects are shared with the caller.
     */
    public ImuModeDiagnostics(String modeName, ImuSnapshot imu, double imuRateHz, boolean imuOriginSet, TrackingState2 arcoreState, Quaternion arcoreRotation, Quaternion imuRotation, Stats comparison, TrackerOutput translation, TrackingPose published) {
        s8.j_2.g(modeName, "modeName");
        s8.j_2.g(arcoreState, "arcoreState");
        this.modeName = modeName;
        this.imu = imu;
        this.imuRateHz = imuRateHz;
        this.imuOriginSet = imuOriginSet;
        this.arcoreState = arcoreState;
        this.arcoreRotation = arcoreRotation;
        this.imuRotation = imuRotation;
        this.comparison = comparison;
        this.translation = translation;
        this.published = published;
    }

    @Override
    public int hashCode() {
        int result = this.modeName.hashCode();
        // A null field adds 0 to the hash instead of throwing. modeName and arcoreState are hashed
        // without this guard.
        result = result * 31 + (this.imu == null ? 0 : this.imu.hashCode());
        result = result * 31 + Double.hashCode(this.imuRateHz);
        result = result * 31 + Boolean.hashCode(this.imuOriginSet);
        result = result * 31 + this.arcoreState.hashCode();
        result = result * 31 + (this.arcoreRotation == null ? 0 : this.arcoreRotation.hashCode());
        result = result * 31 + (this.imuRotation == null ? 0 : this.imuRotation.hashCode());
        result = result * 31 + (this.comparison == null ? 0 : this.comparison.hashCode());
        result = result * 31 + (this.translation == null ? 0 : this.translation.hashCode());
        result = result * 31 + (this.published == null ? 0 : this.published.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImuModeDiagnostics)) return false;
        ImuModeDiagnostics other = (ImuModeDiagnostics) obj;
        // Reference fields are compared through s8.j_2.c, in the same order as hashCode. imuRateHz
        // uses Double.compare, so a NaN rate still equals itself.
        if (!s8.j_2.c(this.modeName, other.modeName)) return false;
        if (!s8.j_2.c(this.imu, other.imu)) return false;
        if (Double.compare(this.imuRateHz, other.imuRateHz) != 0) return false;
        if (this.imuOriginSet != other.imuOriginSet) return false;
        // arcoreState is compared by reference with !=.
        if (this.arcoreState != other.arcoreState) return false;
        if (!s8.j_2.c(this.arcoreRotation, other.arcoreRotation)) return false;
        if (!s8.j_2.c(this.imuRotation, other.imuRotation)) return false;
        if (!s8.j_2.c(this.comparison, other.comparison)) return false;
        if (!s8.j_2.c(this.translation, other.translation)) return false;
        if (!s8.j_2.c(this.published, other.published)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the output includes the full IMU
        // snapshot and the movement snapshot inside it.
        return "ImuModeDiagnostics(modeName=" + this.modeName + ", imu=" + this.imu + ", imuRateHz=" + this.imuRateHz + ", imuOriginSet=" + this.imuOriginSet + ", arcoreState=" + this.arcoreState + ", arcoreRotation=" + this.arcoreRotation + ", imuRotation=" + this.imuRotation + ", comparison=" + this.comparison + ", translation=" + this.translation + ", published=" + this.published + ")";
    }
}
