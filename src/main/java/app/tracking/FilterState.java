package app.tracking;

import tracking.pose.Vector3;

public final class FilterState {
    public final StationaryConfig config;

    /**
     * Starts at standard gravity along +Z in metres per second squared.
     */
    public Vector3 gravity = new Vector3(0.0, 0.0, 9.80665);

    public Vector3 lastAccel = Vector3.ZERO;

    public Vector3 lastGyro = Vector3.ZERO;

    public Vector3 velocity = Vector3.ZERO;

    public Vector3 position = Vector3.ZERO;

    /**
     * Null until the first sample sets it.
     */
    public Long firstTimestamp;

    public Long lastTimestamp;

    public double driftSeconds;

    public int stationarySamples;

    public FilterState(StationaryConfig config) {
        this.config = config;
    }
}
