/*
 * Filter state shared by FusionFilter.update and reset, with a helper measuring the angle between
 * two orientations.
 */
package app.tracking;

import tracking.pose.Quaternion;

public final class AttitudeState {
    public double[] gyroBias = new double[3];

    public Quaternion latest;

    public Quaternion filtered;

    public Quaternion stable;

    public long lastTimeNanos;

    public boolean stationary;

    public Quaternion stationaryReference;

    public long stationaryStartNanos;

    /**
     * Degrees between two unit quaternions, from 0 to 180; abs treats q and -q as one rotation,
     * and min keeps rounding from pushing acos past 1.
     */
    public static double angleDegrees(Quaternion a, Quaternion b) {
        double dot = Math.abs(a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w);
        return Math.toDegrees(2.0 * Math.acos(Math.min(dot, 1.0)));
    }
}
