/*
 * A value pairing a position with an orientation. The constructor rejects a null position or
 * orientation with a NullPointerException naming the field. equals, hashCode and toString all use
 * both parts.
 */
package calibration;

import java.util.Objects;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;

/**
 * Origin reference set at a recentre: the pose the tracking output is measured from.
 */
public final class Calibration {
    public final Vector3 position;
    public final Quaternion orientation;

    public Calibration(Vector3 position, Quaternion orientation) {
        Objects.requireNonNull(position, "position");
        Objects.requireNonNull(orientation, "orientation");
        this.position = position;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Calibration)) {
            return false;
        }
        Calibration that = (Calibration) other;
        // Matches only when both parts match by their own equals.
        return this.position.equals(that.position) && this.orientation.equals(that.orientation);
    }

    @Override
    public final int hashCode() {
        // For example, part hashes 2 and 5 give 2 * 31 + 5 = 67; int overflow just wraps.
        return this.position.hashCode() * 31 + this.orientation.hashCode();
    }

    @Override
    public final String toString() {
        return "Calibration(position=" + this.position + ", orientation=" + this.orientation + ")";
    }
}
