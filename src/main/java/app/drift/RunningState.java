/*
 * Wraps an in-progress DriftSnapshot as a SessionCallback value; equality, hashing and text form
 * come from that snapshot alone.
 */
package app.drift;

import app.lambda.KotlinIntrinsics;

public final class RunningState implements SessionCallback {

    public final DriftSnapshot snapshot;

    public RunningState(DriftSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        // The null-aware comparison lets two states whose snapshots are both null compare equal.
        return KotlinIntrinsics.areEqual(this.snapshot, ((RunningState) other).snapshot);
    }

    public int hashCode() {
        return this.snapshot.hashCode();
    }

    public String toString() {
        return "Running(snapshot=" + this.snapshot + ")";
    }
}
