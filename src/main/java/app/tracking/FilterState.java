package app.tracking;

import tracking.pose.Vector3;

/**
 * Initial-alignment state of the orientation filter (OrientationFilter.initializer): the start of
 * the alignment, the current still run with its gyro and acceleration sums, and the means of the
 * longest still run.
 */
public final class FilterState {
    public final StationaryConfig config;

    /**
     * Mean acceleration of the longest still run so far; starts at standard gravity along +Z in
     * metres per second squared.
     */
    public Vector3 meanAccel = new Vector3(0.0, 0.0, 9.80665);

    public Vector3 latestAccel = Vector3.ZERO;

    public Vector3 meanGyro = Vector3.ZERO;

    public Vector3 accelSum = Vector3.ZERO;

    public Vector3 gyroSum = Vector3.ZERO;

    /**
     * Null until the first sample sets it.
     */
    public Long startNanos;

    public Long stillStartNanos;

    public double bestStillSeconds;

    public int stillCount;

    public FilterState(StationaryConfig config) {
        this.config = config;
    }
}
