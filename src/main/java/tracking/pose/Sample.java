/*
 * Immutable pair of a nanosecond timestamp and a Vector3 position; StabilizerState queues these
 * and seeds its recovery window with one.
 */
package tracking.pose;

import runtime.KotlinIntrinsics;

public final class Sample {
    public final long timestampNanos;
    public final Vector3 position;

    public Sample(long timestampNanos, Vector3 position) {
        KotlinIntrinsics.checkNotNullParameter(position, "position");
        this.timestampNanos = timestampNanos;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sample)) {
            return false;
        }
        Sample other = (Sample) o;
        // Equal only when timestamp and position both match, so two samples at one position but
        // different times differ.
        if (this.timestampNanos != other.timestampNanos) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit timestamp to 32 bits before the position hash is added.
        int hashCode = Long.hashCode(this.timestampNanos) * 31;
        return this.position.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Sample(timestampNanos=" + this.timestampNanos + ", position=" + this.position + ")";
    }
}
