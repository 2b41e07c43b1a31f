package app.tracking;

import tracking.pose.Vector3;

/** Stand-in under an invented name for the orientation filter's start-up state: the stillest stretch seen so far and its mean gyro and acceleration. */
public final class OrientationInitializer {
    public Vector3 latestAccel;
    public Long startNanos;
    public Long stillStartNanos;
    public Vector3 gyroSum;
    public Vector3 accelSum;
    public int stillCount;
    public double bestStillSeconds;
    public Vector3 meanGyro;
    public Vector3 meanAccel;
}
