/*
 * Mutable state of an orientation filter: tracking state, orientation, angular velocity, gyro
 * bias, the last acceleration, confidence, the last sample times and a stationary initializer. It
 * starts UNINITIALIZED at the identity rotation, with zero rates, zero confidence and no sample
 * times.
 */
package app.tracking;

import tracking.pose.Quaternion;
import tracking.pose.Vector3;

public final class OrientationFilter {
    public final OrientationFilterConfig config;
    public TrackingState3 state;
    public Quaternion orientation;
    public Vector3 angularVelocity;
    public Vector3 lastAccel;
    public double confidence;
    /**
     * Null until the first gyro sample, so the first sample does not form a time step.
     */
    public Long lastGyroNanos;
    public Long lastAccelNanos;
    public Vector3 gyroBias;
    public final FilterState initializer;

    public OrientationFilter(OrientationFilterConfig config) {
        this.config = config;
        this.state = TrackingState3.UNINITIALIZED;
        this.orientation = Quaternion.IDENTITY;
        this.angularVelocity = Vector3.ZERO;
        // gyroBias starts as the same Vector3.ZERO object that angularVelocity holds.
        this.gyroBias = this.angularVelocity;
        this.initializer = new FilterState(new StationaryConfig());
    }
}
