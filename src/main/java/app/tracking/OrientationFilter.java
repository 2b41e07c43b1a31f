package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.Vector3;

/**
 * Mutable filter state that starts UNINITIALIZED at the identity orientation with no gyro bias.
 */
public final class OrientationFilter {
    public final OrientationFilterConfig config;
    public TrackingState3 state;
    public Quaternion orientation;
    public Vector3 angularVelocity;
    public Vector3 lastGyro;
    public double confidence;
    /**
     * Long.MIN_VALUE marks that no sample has been seen, so the first sample must not form a time
     * step from it.
     */
    public long lastTimestampNanos;
    public Long lastAccelNanos;
    public Vector3 gyroBias;
    public final FilterState sampleQueue;

    public OrientationFilter(OrientationFilterConfig config) {
        this.config = config;
        this.state = TrackingState3.UNINITIALIZED;
        this.orientation = Quaternion.IDENTITY;
        this.angularVelocity = Vector3.ZERO;
        this.lastTimestampNanos = Long.MIN_VALUE;
        // Bias starts at the zero vector, shared with angularVelocity; Vector3.ZERO is shared, so
        // later updates must replace the field rather than mutate it.
        this.gyroBias = this.angularVelocity;
        this.sampleQueue = new FilterState(new StationaryConfig());
    }
}
