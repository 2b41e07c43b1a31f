package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.Vector3;

/**
 * One timestamped rotation of the IMU pipeline with the world-frame linear acceleration (gravity
 * removed) at that instant; rotation is required.
 */
public final class OrientationSample {
    public final long timestampNanos;
    public final Quaternion rotation;
    public final Vector3 linearAccel;

    public OrientationSample(long timestampNanos, Quaternion rotation, Vector3 linearAccel) {
        s8.j_2.g(rotation, "rotation");
        this.timestampNanos = timestampNanos;
        this.rotation = rotation;
        this.linearAccel = linearAccel;
    }
}
