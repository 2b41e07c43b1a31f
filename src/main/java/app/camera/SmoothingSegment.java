/*
 * Holds one immutable linear move between two Vector3 points and computes the point reached at a
 * given nanosecond time.
 */
package app.camera;

import tracking.pose.Vector3;

/**
 * One leg of the position smoothing: moves linearly from start to target over durationNanos, starting at startNanos.
 */
public final class SmoothingSegment {
    public final Vector3 start;
    public final Vector3 target;
    public final long startNanos;
    public final long durationNanos;

    public SmoothingSegment(Vector3 start, Vector3 target, long startNanos, long durationNanos) {
        this.start = start;
        this.target = target;
        this.startNanos = startNanos;
        this.durationNanos = durationNanos;
    }

    /**
     * The interpolated point at nowNanos: start before the segment begins, target once it has run its duration
     * (at once for a zero duration).
     */
    public final Vector3 positionAt(long nowNanos) {
        // Checked first so the division below never divides by a zero or negative duration; a
        // negative duration also jumps straight to target.
        if (this.durationNanos <= 0L) {
            return this.target;
        }
        // Example: startNanos 1000, durationNanos 400 and nowNanos 1100 give fraction 0.25.
        double fraction = (double) (nowNanos - this.startNanos) / (double) this.durationNanos;
        if (fraction <= 0.0) {
            return this.start;
        }
        if (fraction >= 1.0) {
            return this.target;
        }
        // Only fractions strictly between 0 and 1 get here; for start (0,0,0), target (4,0,0) and
        // fraction 0.25 the point is (1,0,0).
        return this.start.add(this.target.subtract(this.start).scale(fraction));
    }
}
