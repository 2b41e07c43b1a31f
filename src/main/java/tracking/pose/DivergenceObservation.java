/*
 * Immutable value pairing a distance with a nanosecond timestamp; two instances are equal only
 * when both fields match, and hashCode combines the same two fields so equal values hash alike.
 */
package tracking.pose;

public final class DivergenceObservation {
    public final double distance;
    public final long timestampNanos;

    public DivergenceObservation(double distance, long timestampNanos) {
        this.distance = distance;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final boolean equals(Object other) {
        block3: {
            block2: {
                if (this == other) break block2;
                if (!(other instanceof DivergenceObservation)) {
                    return false;
                }
                // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, matching how Double.hashCode treats them.
                if (Double.compare(this.distance, ((DivergenceObservation)other).distance) != 0) {
                    return false;
                }
                if (this.timestampNanos != ((DivergenceObservation)other).timestampNanos) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampNanos) + Double.hashCode(this.distance) * 31;
    }

    @Override
    public final String toString() {
        return "DivergenceObservation(distance=" + this.distance + ", timestampNanos=" + this.timestampNanos + ")";
    }
}
