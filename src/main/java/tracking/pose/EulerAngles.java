/*
 * Immutable yaw, pitch and roll in radians. Equality compares each angle with Double.compare, so
 * NaN equals NaN and 0.0 differs from -0.0.
 */
package tracking.pose;

import app.camera.capture.HashUtil;

public final class EulerAngles {
    public final double yawRadians;
    public final double pitchRadians;
    public final double rollRadians;

    public EulerAngles(double yawRadians, double pitchRadians, double rollRadians) {
        this.yawRadians = yawRadians;
        this.pitchRadians = pitchRadians;
        this.rollRadians = rollRadians;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EulerAngles)) {
            return false;
        }
        EulerAngles eulerAngles = (EulerAngles) obj;
        return Double.compare(this.yawRadians, eulerAngles.yawRadians) == 0 && Double.compare(this.pitchRadians, eulerAngles.pitchRadians) == 0 && Double.compare(this.rollRadians, eulerAngles.rollRadians) == 0;
    }

    public final int hashCode() {
        // Starts from yaw's hash times 31, folds pitch in through HashUtil.combineDouble with
        // multiplier 31, and then adds roll's hash.
        return Double.hashCode(this.rollRadians) + HashUtil.combineDouble(this.pitchRadians, Double.hashCode(this.yawRadians) * 31, 31);
    }

    /**
     * Prints each angle in radians exactly as stored, with no unit conversion.
     */
    public final String toString() {
        return "EulerAngles(yawRadians=" + this.yawRadians + ", pitchRadians=" + this.pitchRadians + ", rollRadians=" + this.rollRadians + ")";
    }
}
