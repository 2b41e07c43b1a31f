/*
 * Immutable IMU reading at one timestamp. It gives the orientation both as a quaternion and as
 * yaw, pitch and roll, along with angular velocity, confidence and tracking state, gyro bias,
 * acceleration magnitude, a gravity-correction flag, the motion detector snapshot, world-frame
 * acceleration and a gyro sample count. isTracking reduces the four tracking states to true or
 * false. withTimestampAndOrientation re-stamps a reading and carries every other field over.
 * worldAccelerationMps2 is the only object field that hashCode guards against null.
 */
package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.Vector3;

public final class ImuSnapshot {
    public final long timestampNanos;
    public final Quaternion orientation;
    public final Vector3 angularVelocityRadPerSec;
    public final double confidence;
    public final TrackingState3 state;
    public final double yawRadians;
    public final double pitchRadians;
    public final double rollRadians;
    public final Vector3 gyroBiasRadPerSec;
    public final double accelMagnitudeMps2;
    public final boolean gravityCorrectionActive;
    public final DetectorSnapshot movement;
    public final Vector3 worldAccelerationMps2;
    public final long gyroSamples;

    /**
     * References are stored as given. Orientation, angular velocity, state, gyro bias and movement
     * are each passed to s8.j_2.g with their names; worldAccelerationMps2 is not.
     */
    public ImuSnapshot(long timestampNanos, Quaternion orientation, Vector3 angularVelocityRadPerSec, double confidence, TrackingState3 state, double yawRadians, double pitchRadians, double rollRadians, Vector3 gyroBiasRadPerSec, double accelMagnitudeMps2, boolean gravityCorrectionActive, DetectorSnapshot movement, Vector3 worldAccelerationMps2, long gyroSamples) {
        s8.j_2.g(orientation, "orientation");
        s8.j_2.g(angularVelocityRadPerSec, "angularVelocityRadPerSec");
        s8.j_2.g(state, "state");
        s8.j_2.g(gyroBiasRadPerSec, "gyroBiasRadPerSec");
        s8.j_2.g(movement, "movement");
        this.timestampNanos = timestampNanos;
        this.orientation = orientation;
        this.angularVelocityRadPerSec = angularVelocityRadPerSec;
        this.confidence = confidence;
        this.state = state;
        this.yawRadians = yawRadians;
        this.pitchRadians = pitchRadians;
        this.rollRadians = rollRadians;
        this.gyroBiasRadPerSec = gyroBiasRadPerSec;
        this.accelMagnitudeMps2 = accelMagnitudeMps2;
        this.gravityCorrectionActive = gravityCorrectionActive;
        this.movement = movement;
        this.worldAccelerationMps2 = worldAccelerationMps2;
        this.gyroSamples = gyroSamples;
    }

    /**
     * Returns true for TRACKING and DEGRADED and false for UNINITIALIZED and INITIALIZING. A
     * degraded reading therefore still reports true, so a caller that needs full quality must
     * check state itself.
     */
    public final boolean isTracking() {
        return this.state == TrackingState3.TRACKING || this.state == TrackingState3.DEGRADED;
    }

    public int hashCode() {
        // Fields are combined in the same order as equals. Double.hashCode matches the
        // Double.compare checks there, so NaN angles or confidence values hash consistently.
        int result = Long.hashCode(this.timestampNanos);
        result = result * 31 + this.orientation.hashCode();
        result = result * 31 + this.angularVelocityRadPerSec.hashCode();
        result = result * 31 + Double.hashCode(this.confidence);
        result = result * 31 + this.state.hashCode();
        result = result * 31 + Double.hashCode(this.yawRadians);
        result = result * 31 + Double.hashCode(this.pitchRadians);
        result = result * 31 + Double.hashCode(this.rollRadians);
        result = result * 31 + this.gyroBiasRadPerSec.hashCode();
        result = result * 31 + Double.hashCode(this.accelMagnitudeMps2);
        result = result * 31 + Boolean.hashCode(this.gravityCorrectionActive);
        result = result * 31 + this.movement.hashCode();
        // World acceleration may be absent while the other object fields are present, so only this
        // field is null-guarded.
        result = result * 31 + (this.worldAccelerationMps2 == null ? 0 : this.worldAccelerationMps2.hashCode());
        result = result * 31 + Long.hashCode(this.gyroSamples);
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImuSnapshot)) return false;
        ImuSnapshot other = (ImuSnapshot) obj;
        if (this.timestampNanos != other.timestampNanos) return false;
        if (!s8.j_2.c(this.orientation, other.orientation)) return false;
        if (!s8.j_2.c(this.angularVelocityRadPerSec, other.angularVelocityRadPerSec)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. A yaw of 0.0
        // and one of -0.0 therefore make the snapshots unequal.
        if (Double.compare(this.confidence, other.confidence) != 0) return false;
        if (this.state != other.state) return false;
        if (Double.compare(this.yawRadians, other.yawRadians) != 0) return false;
        if (Double.compare(this.pitchRadians, other.pitchRadians) != 0) return false;
        if (Double.compare(this.rollRadians, other.rollRadians) != 0) return false;
        if (!s8.j_2.c(this.gyroBiasRadPerSec, other.gyroBiasRadPerSec)) return false;
        if (Double.compare(this.accelMagnitudeMps2, other.accelMagnitudeMps2) != 0) return false;
        if (this.gravityCorrectionActive != other.gravityCorrectionActive) return false;
        if (!s8.j_2.c(this.movement, other.movement)) return false;
        if (!s8.j_2.c(this.worldAccelerationMps2, other.worldAccelerationMps2)) return false;
        if (this.gyroSamples != other.gyroSamples) return false;
        return true;
    }

    public String toString() {
        return "Snapshot(timestampNanos=" + this.timestampNanos + ", orientation=" + this.orientation + ", angularVelocityRadPerSec=" + this.angularVelocityRadPerSec + ", confidence=" + this.confidence + ", state=" + this.state + ", yawRadians=" + this.yawRadians + ", pitchRadians=" + this.pitchRadians + ", rollRadians=" + this.rollRadians + ", gyroBiasRadPerSec=" + this.gyroBiasRadPerSec + ", accelMagnitudeMps2=" + this.accelMagnitudeMps2 + ", gravityCorrectionActive=" + this.gravityCorrectionActive + ", movement=" + this.movement + ", worldAccelerationMps2=" + this.worldAccelerationMps2 + ", gyroSamples=" + this.gyroSamples + ")";
    }

    /**
     * Builds a new snapshot with the given timestamp and orientation and takes every other field
     * from snapshot by reference. Yaw, pitch and roll are carried over unchanged and are not
     * recomputed from the new quaternion. For example, a reading at 1000 ns re-stamped to 2000 ns
     * with a new quaternion keeps its old yaw, its movement snapshot and its gyroSamples count.
     */
    public static ImuSnapshot withTimestampAndOrientation(ImuSnapshot snapshot, long timestampNanos, Quaternion orientation) {
        return new ImuSnapshot(timestampNanos, orientation, snapshot.angularVelocityRadPerSec, snapshot.confidence, snapshot.state, snapshot.yawRadians, snapshot.pitchRadians, snapshot.rollRadians, snapshot.gyroBiasRadPerSec, snapshot.accelMagnitudeMps2, snapshot.gravityCorrectionActive, snapshot.movement, snapshot.worldAccelerationMps2, snapshot.gyroSamples);
    }
}
