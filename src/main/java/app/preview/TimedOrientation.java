/*
 * One orientation quaternion with its timestamp in nanoseconds, as stored in RotationTracker's
 * samples.
 */
package app.preview;

import tracking.pose.Quaternion;

public final class TimedOrientation {
    public final long timestampNanos;
    public final Quaternion orientation;

    public TimedOrientation(long timestampNanos, Quaternion orientation) {
        this.timestampNanos = timestampNanos;
        this.orientation = orientation;
    }
}
