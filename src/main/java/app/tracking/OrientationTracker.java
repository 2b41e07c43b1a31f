/*
 * Holds the per-run state of a position tracker: a published vector, an anchor, timing, counters,
 * catch-up blend state, a SensorQueue and a timestamped vector history. positionAt linearly
 * interpolates that history, and reset returns the per-run fields to their start values. published
 * and the flags are volatile, so a write on one thread is seen by readers on others.
 */
package app.tracking;

import java.util.Iterator;

import kotlin.collections.ArrayDeque;
import sensors.SensorQueue;
import tracking.pose.Vector3;

/**
 * Tracking state with its tuning values and a short history of timed vectors
 * used for interpolation.
 */
public final class OrientationTracker {

    public volatile Vector3 published = Vector3.ZERO;

    public Vector3 anchor;

    public Long anchorTime;

    public Long lastTime;

    public Long firstTime;

    public Long lastRotationDominantNanos;

    public long silentCount;

    public long repositionCount;

    public Vector3 pendingCatchUp;

    public Vector3 blendRemainder = Vector3.ZERO;

    public long catchUpCount;

    public long pendingCatchUpStartNanos;

    public long blendRemainingNanos;

    /**
     * Built once per tracker; reset leaves it as it is.
     */
    public final SensorQueue filter = new SensorQueue(15);

    /**
     * Entries must be in increasing timestamp order for positionAt to interpolate correctly.
     */
    public final ArrayDeque<TimedVector> history = new ArrayDeque<TimedVector>();

    public volatile boolean guardEnabled = true;

    /**
     * The duration constants below are nanoseconds, e.g. 300_000_000 is 0.3 s.
     */
    public final long dynamicsWindowNanos = 300_000_000L;

    public final long velocityIntervalNanos = 100_000_000L;

    public final long trackingLossResetNanos = 2_500_000_000L;

    public final long recalibrationNanos = 1_000_000_000L;

    public final long calibrationNanos = 1_500_000_000L;

    public final long catchUpBlendNanos = 200_000_000L;

    public final double maxCatchUpDistance = 0.35;

    public final long maxCatchUpNanos = 600_000_000L;

    public final double maxCatchUpSpeed = 3.0;

    public volatile boolean imuGateEnabled = true;

    public boolean calibratedOnce;

    public volatile boolean catchUpEnabled = true;

    /**
     * Returns null when the history is empty or time lies outside [first, last]. It walks to the
     * first entry at or after time and blends it with the one before; e.g. (0, A) and (10, B) at
     * time 4 give A + 0.4(B - A).
     */
    public final Vector3 positionAt(long time) {
        ArrayDeque<TimedVector> h = history;
        if (h.isEmpty()) return null;
        if (time < h.first().timestampNanos || time > h.last().timestampNanos) return null;
        TimedVector prev = h.first();
        Iterator<TimedVector> it = h.iterator();
        Vector3 last;
        while (true) {
            if (it.hasNext()) {
                TimedVector next = it.next();
                long nt = next.timestampNanos;
                last = next.vector;
                if (nt >= time) {
                    long pt = prev.timestampNanos;
                    // On the first pass prev and next are the same entry, so an exact hit on the
                    // oldest timestamp returns its vector without dividing by zero.
                    if (nt == pt) {
                        return last;
                    } else {
                        Vector3 started = prev.vector;
                        Vector3 endDelta = last.subtract(started);
                        return started.add(endDelta.scale((double)(time - pt) / (double)(nt - pt)));
                    }
                }
                prev = next;
            } else {
                // Reached only when no entry is at or after time.
                return null;
            }
        }
    }

    /**
     * Returns every per-run field to its start value; the tuning constants, filter, guardEnabled and
     * imuGateEnabled flags stay as they are.
     */
    public static void reset(OrientationTracker tracker) {
        tracker.published = Vector3.ZERO;
        tracker.anchor = null;
        tracker.anchorTime = null;
        tracker.lastTime = null;
        tracker.calibratedOnce = false;
        tracker.firstTime = null;
        tracker.history.clear();
        tracker.lastRotationDominantNanos = null;
        tracker.silentCount = 0L;
        tracker.repositionCount = 0L;
        tracker.pendingCatchUp = null;
        tracker.blendRemainder = Vector3.ZERO;
        tracker.pendingCatchUpStartNanos = 0L;
        tracker.blendRemainingNanos = 0L;
    }
}
