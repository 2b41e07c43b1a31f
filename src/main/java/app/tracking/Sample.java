/*
 * Immutable record of one orientation reading: its timestamp, its receive time, the orientation,
 * and an optional IMU orientation captured at receipt. FusedOrientationSource matches queries
 * against timestampNanos and uses receivedNanos with imuOrientation to extrapolate stale readings.
 */
package app.tracking;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;
import tracking.pose.Quaternion;

public final class Sample {
    public final long timestampNanos;
    public final long receivedNanos;
    public final Quaternion orientation;
    public final Quaternion imuOrientation;

    public Sample(long timestampNanos, long receivedNanos, Quaternion orientation, Quaternion quaternion) {
        this.timestampNanos = timestampNanos;
        this.receivedNanos = receivedNanos;
        this.orientation = orientation;
        this.imuOrientation = quaternion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) other;
        if (this.timestampNanos != sample.timestampNanos) {
            return false;
        }
        if (this.receivedNanos != sample.receivedNanos) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.orientation, sample.orientation)) {
            return false;
        }
        // All four fields take part in equality, and imuOrientation may be null on either side.
        return KotlinIntrinsics.areEqual(this.imuOrientation, sample.imuOrientation);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.mixLong(Long.hashCode(this.timestampNanos) * 31, 31, this.receivedNanos);
        // orientation is dereferenced and must be non-null for hashing, while a null
        // imuOrientation contributes 0.
        int i = (this.orientation.hashCode() + hash) * 31;
        Quaternion quaternion = this.imuOrientation;
        return i + (quaternion == null ? 0 : quaternion.hashCode());
    }

    @Override
    public final String toString() {
        return "Sample(timestampNanos=" + this.timestampNanos + ", receivedNanos=" + this.receivedNanos + ", orientation=" + this.orientation + ", imuOrientation=" + this.imuOrientation + ')';
    }
}
