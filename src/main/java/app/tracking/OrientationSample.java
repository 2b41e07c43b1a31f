package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.Vector3;

/**
 * One timestamped orientation; orientation is required, angular velocity may be null.
 */
public final class OrientationSample {
    public final long timestampNanos;
    public final Quaternion orientation;
    public final Vector3 angularVelocityRadPerSec;

    public OrientationSample(long timestampNanos, Quaternion orientation, Vector3 angularVelocityRadPerSec) {
        s8.j_2.g(orientation, "orientation");
        this.timestampNanos = timestampNanos;
        this.orientation = orientation;
        this.angularVelocityRadPerSec = angularVelocityRadPerSec;
    }
}
