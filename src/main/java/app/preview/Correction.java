/*
 * Immutable yaw, pitch and roll angles in radians that RotationTracker.estimateCorrection produces
 * and PreviewController.applyTransform turns into a rotation and a shift of the preview. Two
 * instances are equal only when all three angles match under Double.compare, and hashCode mixes
 * the same three values.
 */
package app.preview;

public final class Correction {
    public final double yawRadians;
    public final double pitchRadians;
    public final double rollRadians;

    public Correction(double yawRadians, double pitchRadians, double rollRadians) {
        this.yawRadians = yawRadians;
        this.pitchRadians = pitchRadians;
        this.rollRadians = rollRadians;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Correction)) {
            return false;
        } else {
            Correction other2 = (Correction) other;
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches the Double.hashCode values mixed in hashCode.
            if (Double.compare(this.yawRadians, other2.yawRadians) != 0) {
                return false;
            } else if (Double.compare(this.pitchRadians, other2.pitchRadians) != 0) {
                return false;
            } else {
                return Double.compare(this.rollRadians, other2.rollRadians) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.yawRadians);
        result = result * 31 + Double.hashCode(this.pitchRadians);
        result = result * 31 + Double.hashCode(this.rollRadians);
        return result;
    }

    @Override
    public final String toString() {
        return "Correction(yawRadians=" + this.yawRadians + ", pitchRadians=" + this.pitchRadians + ", rollRadians=" + this.rollRadians + ")";
    }
}
