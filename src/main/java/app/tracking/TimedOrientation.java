/*
 * Immutable pair of a nanosecond timestamp and an orientation, the entry type of FusionFilter's
 * history.
 */
package app.tracking;

import tracking.pose.Quaternion;

public final class TimedOrientation {
    public final long timestampNanos;

    public final Quaternion orientation;

    public TimedOrientation(long timestampNanos, Quaternion orientation) {
        this.timestampNanos = timestampNanos;
        this.orientation = orientation;
    }
}
