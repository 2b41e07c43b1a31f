/*
 * Two static functions with no state: cameraAlignment builds a roll about +Z from the sensor and
 * display angles, and compose multiplies two rotations and normalises the product into an
 * AlignedRotation.
 */
package tracking.align;

import tracking.pose.Quaternion;

/**
 * Rotation helpers that bring a device-frame pose into the frame of the camera image.
 */
public final class PoseMath {
    private PoseMath() {
    }

    /**
     * Roll about the optical axis (+Z) that turns the displayed frame into the camera sensor's
     * frame: the sensor orientation in degrees less the display rotation (a Surface.ROTATION_*
     * quarter-turn count), folded into 0 to 359 as for a back camera preview. A sensor at 90 with
     * the display at rotation 1 gives the identity.
     */
    public static Quaternion cameraAlignment(int displayRotation, int cameraSensorOrientation) {
        // Folds any int, negatives included, into 0 to 3: rotation -1 gives 3 and 5 gives 1.
        int quarterTurns = (displayRotation % 4 + 4) % 4;
        // With sensor 90 and rotation 3: 90 - 270 = -180, folded to 180.
        int degrees = ((cameraSensorOrientation - quarterTurns * 90) % 360 + 360) % 360;
        if (degrees == 0) {
            return Quaternion.IDENTITY;
        }
        // The half angle is negated, so the roll is by minus the computed degrees, and the
        // Quaternion is built x, y, z, w; 180 degrees gives (0, 0, -1, about 0).
        double half = -Math.toRadians(degrees) / 2.0;
        return new Quaternion(0.0, 0.0, Math.sin(half), Math.cos(half));
    }

    /**
     * Applies second after first (first · second), normalised.
     */
    public static AlignedRotation compose(Quaternion first, Quaternion second) {
        // The product of multiplyNormalized is normalised once more before it is wrapped.
        return new AlignedRotation(first.multiplyNormalized(second).normalized());
    }
}
