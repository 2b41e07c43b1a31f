/*
 * Immutable value holding one frame's motion-sensor summary, with equals, hashCode and toString
 * over all five fields, so equal readings compare and hash alike. DEFAULT has zero samples, the
 * zero vector and zero values.
 */
package app.sensors;

import java.util.Objects;
import tracking.pose.Vector3;

/**
 * The phone's motion sensors over one tracking frame: gyroscope sample count, mean rotation rate
 * (rad/s) and its magnitude, the integrated gyroscope angle (rad), and the linear acceleration
 * magnitude (m/s²).
 */
public final class FrameInput {
    public static final FrameInput DEFAULT = new FrameInput(0, Vector3.ZERO, 0.0, 0.0, 0.0);

    public final int sampleCount;
    public final Vector3 rotationRate;
    public final double rotationRateMagnitude;
    public final double integratedAngleRadians;
    public final double motionIntensity;

    public FrameInput(int sampleCount, Vector3 rotationRate, double rotationRateMagnitude, double integratedAngleRadians, double motionIntensity) {
        // Only rotationRate is checked; a null throws NullPointerException naming it, while the
        // numbers accept any value, NaN included.
        Objects.requireNonNull(rotationRate, "rotationRate");
        this.sampleCount = sampleCount;
        this.rotationRate = rotationRate;
        this.rotationRateMagnitude = rotationRateMagnitude;
        this.integratedAngleRadians = integratedAngleRadians;
        this.motionIntensity = motionIntensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof FrameInput)) {
            return false;
        }
        FrameInput that = (FrameInput) other;
        // Double.compare, unlike ==, counts NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Double.hashCode and keeps the hashes of equal objects equal.
        return this.sampleCount == that.sampleCount && this.rotationRate.equals(that.rotationRate)
                && Double.compare(this.rotationRateMagnitude, that.rotationRateMagnitude) == 0
                && Double.compare(this.integratedAngleRadians, that.integratedAngleRadians) == 0
                && Double.compare(this.motionIntensity, that.motionIntensity) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with factor 31 in declaration order; e.g. sampleCount 2 and a vector hash
        // of 5 give 67 before the three doubles are folded in.
        int result = Integer.hashCode(this.sampleCount) * 31 + this.rotationRate.hashCode();
        result = result * 31 + Double.hashCode(this.rotationRateMagnitude);
        result = result * 31 + Double.hashCode(this.integratedAngleRadians);
        return result * 31 + Double.hashCode(this.motionIntensity);
    }

    @Override
    public final String toString() {
        return "FrameInput(sampleCount=" + this.sampleCount + ", rotationRate=" + this.rotationRate + ", rotationRateMagnitude=" + this.rotationRateMagnitude + ", integratedAngleRadians=" + this.integratedAngleRadians + ", motionIntensity=" + this.motionIntensity + ")";
    }
}
