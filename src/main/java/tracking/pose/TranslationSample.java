/*
 * Immutable record of one frame's translation step for the motion window: its timestamp, step
 * vector and the step's precomputed length, so window metrics can sum and compare lengths without
 * recomputing them. Equality and hashing cover all three fields.
 */
package tracking.pose;

import java.util.Objects;

public final class TranslationSample {
    public final long timestampNanos;
    public final Vector3 delta;
    public final double magnitude;

    public TranslationSample(long timestampNanos, Vector3 delta, double magnitude) {
        this.timestampNanos = timestampNanos;
        this.delta = delta;
        this.magnitude = magnitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslationSample)) return false;
        TranslationSample other = (TranslationSample) o;
        if (timestampNanos != other.timestampNanos) return false;
        if (!Objects.equals(delta, other.delta)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return Double.compare(magnitude, other.magnitude) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(timestampNanos);
        hash = hash * 31 + delta.hashCode();
        return hash * 31 + Double.hashCode(magnitude);
    }

    @Override
    public final String toString() {
        return "TranslationSample(timestampNanos=" + timestampNanos
                + ", delta=" + delta
                + ", magnitude=" + magnitude + ")";
    }
}
