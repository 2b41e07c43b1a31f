/*
 * Immutable wrapper around one Quaternion, returned by PoseMath.compose; toString shows the
 * rotation inside.
 */
package tracking.align;

import tracking.pose.Quaternion;

/**
 * Result of PoseMath.compose: the combined rotation.
 */
public final class AlignedRotation {
    public final Quaternion rotation;

    public AlignedRotation(Quaternion rotation) {
        this.rotation = rotation;
    }

    @Override
    public final String toString() {
        return "AlignedRotation(rotation=" + this.rotation + ')';
    }
}
