/*
 * Immutable pose snapshot of position, orientation, timestamp, tracking state and an optional
 * reason string. The static copy builds a new pose in which each bit of a mask chooses whether a
 * field comes from the source pose or from the argument; the instance copy is the common case of
 * replacing only position and orientation. Equality and hashing cover all five fields, and a null
 * reason is allowed.
 */
package tracking.pose;

import app.support.KotlinIntrinsics;

public final class TrackingPose {
    public final Vector3 position;
    public final Quaternion orientation;
    public final long timestampNanos;
    public final TrackingState2 state;
    public final String reason;

    /**
     * Position and orientation are checked for null here; state and reason are stored as given.
     */
    public TrackingPose(Vector3 position, Quaternion orientation, long timestampNanos, TrackingState2 state, String reason) {
        KotlinIntrinsics.checkNotNull(position, "position");
        KotlinIntrinsics.checkNotNull(orientation, "orientation");
        this.position = position;
        this.orientation = orientation;
        this.timestampNanos = timestampNanos;
        this.state = state;
        this.reason = reason;
    }

    // The state is not passed in: unless kept from the original, the copy is PAUSED.
    /** copy(position, orientation) as the Kotlin callers write it: timestamp, state and reason are kept. */
    public final TrackingPose copy(Vector3 position, Quaternion orientation) {
        return copy(this, position, orientation, 0L, null, 0x1C);
    }

    /**
     * Mask bits: 1 keeps position, 2 orientation, 4 timestamp, 8 state, 16 reason; a clear bit
     * takes the argument instead. For example 0x1C (4+8+16) keeps timestamp, state and reason, so
     * only the passed position and orientation replace the source's. The null checks run on the
     * merged values, so a null argument is accepted when its bit keeps the source field.
     */
    public static TrackingPose copy(TrackingPose trackingPose, Vector3 position, Quaternion orientation, long timestampNanos, String reason, int mask) {
        Vector3 newPosition = (mask & 1) != 0 ? trackingPose.position : position;
        Quaternion newOrientation = (mask & 2) != 0 ? trackingPose.orientation : orientation;
        long newTimestampNanos = (mask & 4) != 0 ? trackingPose.timestampNanos : timestampNanos;
        TrackingState2 newState = (mask & 8) != 0 ? trackingPose.state : TrackingState2.PAUSED;
        String newReason = (mask & 0x10) != 0 ? trackingPose.reason : reason;
        KotlinIntrinsics.checkNotNull(newPosition, "position");
        KotlinIntrinsics.checkNotNull(newOrientation, "orientation");
        KotlinIntrinsics.checkNotNull((Object)newState, "state");
        return new TrackingPose(newPosition, newOrientation, newTimestampNanos, newState, newReason);
    }

    @Override
    public final boolean equals(Object other) {
        block9: {
            block8: {
                if (this == other) break block8;
                if (!(other instanceof TrackingPose)) {
                    return false;
                }
                if (!KotlinIntrinsics.areEqual((Object)this.position, (Object)((TrackingPose)other).position)) {
                    return false;
                }
                if (!KotlinIntrinsics.areEqual((Object)this.orientation, (Object)((TrackingPose)other).orientation)) {
                    return false;
                }
                if (this.timestampNanos != ((TrackingPose)other).timestampNanos) {
                    return false;
                }
                if (this.state != ((TrackingPose)other).state) {
                    return false;
                }
                if (!KotlinIntrinsics.areEqual((Object)this.reason, (Object)((TrackingPose)other).reason)) break block9;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int positionOrientationHash = (this.position.hashCode() * 31 + this.orientation.hashCode()) * 31;
        int timestampHash = Long.hashCode(this.timestampNanos);
        int stateHash = this.state.hashCode();
        String reason = this.reason;
        int reasonHash = reason == null ? 0 : reason.hashCode();
        // Folds position, orientation, timestamp, state and reason in that order with factor 31,
        // using 0 for a null reason; state uses the enum's identity hash, so the value can differ
        // between runs of the process.
        return (stateHash + (positionOrientationHash + timestampHash) * 31) * 31 + reasonHash;
    }

    @Override
    public final String toString() {
        return "TrackingPose(position=" + this.position + ", orientation=" + this.orientation + ", timestampNanos=" + this.timestampNanos + ", state=" + (Object)this.state + ", reason=" + this.reason + ")";
    }
}
