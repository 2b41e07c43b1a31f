/*
 * Mutable working state of a translation stabilizer, kept in public fields that callers read and
 * write directly. startRecovery switches to RECOVERING and restarts counters and the sample window
 * from one pose; reset returns every field to its constructed value.
 */
package tracking.pose;

import java.util.ArrayDeque;

public final class StabilizerState {
    public TrackingPose pose;
    public Vector3 lastRawPosition;
    public double stepAccumulator;
    public Vector3 anchorPosition = Vector3.ZERO;
    public Vector3 lastPosition = Vector3.ZERO;
    public int suspectFrames;
    public int settlingFrames;
    public int recoveryFrames;
    /**
     * Raw deque holding Sample entries; startRecovery leaves exactly one in it.
     */
    public final ArrayDeque samples = new ArrayDeque();
    public StabilityState state;

    public StabilizerState() {
        this.state = StabilityState.STABLE;
    }

    /**
     * Leaves pose, lastRawPosition, anchorPosition and lastPosition as they were, and needs a
     * non-null pose since its timestamp and position are read.
     */
    public final void startRecovery(TrackingPose trackingPose) {
        this.state = StabilityState.RECOVERING;
        this.suspectFrames = 0;
        this.settlingFrames = 0;
        this.recoveryFrames = 0;
        this.samples.clear();
        this.samples.addLast(new Sample(trackingPose.timestampNanos, trackingPose.position));
        this.stepAccumulator = 0;
    }

    /**
     * Matches the constructed state: null poses, zero vectors, zero counters, an empty deque and
     * STABLE.
     */
    public final void reset() {
        this.pose = null;
        this.lastRawPosition = null;
        this.stepAccumulator = 0;
        this.anchorPosition = Vector3.ZERO;
        this.lastPosition = Vector3.ZERO;
        this.suspectFrames = 0;
        this.settlingFrames = 0;
        this.recoveryFrames = 0;
        this.samples.clear();
        this.state = StabilityState.STABLE;
    }
}
