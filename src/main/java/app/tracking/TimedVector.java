package app.tracking;

import tracking.pose.Vector3;

/**
 * Immutable timestamped vector, the entry type of OrientationTracker's history that positionAt
 * interpolates.
 */
public final class TimedVector {
    public final long timestampNanos;

    public final Vector3 vector;

    public TimedVector(long timestampNanos, Vector3 vector) {
        this.timestampNanos = timestampNanos;
        this.vector = vector;
    }
}
