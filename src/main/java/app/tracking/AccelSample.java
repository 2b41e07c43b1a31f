/*
 * Immutable value of one sample time and two magnitudes, compared and hashed on all three fields
 * so that equal samples collapse in sets and maps.
 */
package app.tracking;

/**
 * One entry of the stationary detector's 100 ms window: the gyro rate magnitude (rad/s) and the
 * acceleration magnitude (m/s²) at a gyro sample's time.
 */
public final class AccelSample {
    public final long timestampNanos;
    public final double magnitude;
    public final double accelMagnitude;

    public AccelSample(long timestampNanos, double magnitude, double accelMagnitude) {
        this.timestampNanos = timestampNanos;
        this.magnitude = magnitude;
        this.accelMagnitude = accelMagnitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccelSample)) {
            return false;
        }
        AccelSample that = (AccelSample) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so equal objects always hash alike.
        return this.timestampNanos == that.timestampNanos && Double.compare(this.magnitude, that.magnitude) == 0
                && Double.compare(this.accelMagnitude, that.accelMagnitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: the time's hash times 31 plus the first magnitude's hash,
        // all times 31, plus the second magnitude's hash.
        return (Long.hashCode(this.timestampNanos) * 31 + Double.hashCode(this.magnitude)) * 31 + Double.hashCode(this.accelMagnitude);
    }

    @Override
    public final String toString() {
        return "AccelSample(timestampNanos=" + this.timestampNanos + ", magnitude=" + this.magnitude + ", accelMagnitude=" + this.accelMagnitude + ')';
    }
}
