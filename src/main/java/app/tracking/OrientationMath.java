/*
 * Static vector and quaternion helpers for the tracking code: cross and dot products, length and
 * normalisation, quaternions for axes in the x–z plane, screen-rotation quaternions, pitch and
 * Euler extraction, interpolation, and a yaw quaternion from where a rotated gravity direction
 * points. FusionFilter uses slerp and toEulerAngles.
 */
package app.tracking;

import kotlin.Triple;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;

public abstract class OrientationMath {

    public static final Vector3 UP_AXIS = new Vector3(0.0, 0.0, 1.0);

    public static final Vector3 DOWN_AXIS = new Vector3(0.0, 0.0, -1.0);

    public static final Vector3 GRAVITY_DIR = new Vector3(0.0, 0.0, -1.0);

    public static final Vector3 Z_AXIS = new Vector3(0.0, 0.0, 1.0);

    public static final Vector3 cross(Vector3 a, Vector3 b) {
        return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    public static final double dot(Vector3 a, Vector3 b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    public static final double length(Vector3 v) {
        return Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
    }

    public static final Vector3 normalized(Vector3 v) {
        double mag = Math.sqrt(dot(v, v));
        // Returns null when the length is below 1e-9, infinite or NaN, since a NaN fails both
        // tests.
        return (!(mag < 1.0E-9) && Math.abs(mag) <= Double.MAX_VALUE) ? v.scale(1.0 / mag) : null;
    }

    public static final Vector3 crossProduct(Vector3 a, Vector3 b) {
        return new Vector3(
                a.y * b.z - a.z * b.y,
                a.z * b.x - a.x * b.z,
                a.x * b.y - a.y * b.x
        );
    }

    /**
     * Rotation about the axis (x, 0, y): the second argument goes into the z component. The result
     * is a unit quaternion only if (x, y) is a unit vector.
     */
    public static Quaternion fromAxisAngle(double x, double y, double angleRadians) {
        double half = angleRadians / 2;
        double sin = Math.sin(half);
        double cos = Math.cos(half);
        return new Quaternion(x * sin, 0.0 * sin, y * sin, cos);
    }

    public static Quaternion screenRotation(int rotation) {
        // Folds any int, negatives included, into 0..3; e.g. -1 becomes 3.
        int quarterTurns = (rotation % 4 + 4) % 4;
        return fromAxisAngle(1.0, 0.0, 1.5707963267948966)
                .multiplyNormalized(fromAxisAngle(0.0, 1.0, quarterTurns * 3.141592653589793 / 2))
                .normalized();
    }

    /**
     * Rotates (0, 0, -1) and returns asin of its z in radians, in [-π/2, π/2]; the clamp keeps
     * rounding from making asin NaN.
     */
    public static final double pitchOf(Quaternion orientation) {
        Vector3 device = orientation.rotate(new Vector3(0.0, 0.0, -1.0));
        double s = Math.max(-1.0, Math.min(1.0, device.z));
        return Math.asin(s);
    }

    /**
     * Interpolates the four components linearly and renormalises, rather than along the great arc;
     * b is negated when the dot is negative so the blend takes the shorter way. t=0 gives a and
     * t=1 gives b up to sign.
     */
    public static Quaternion slerp(Quaternion a, Quaternion b, double t) {
        double dot = a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w;
        double sign = dot < 0.0 ? -1.0 : 1.0;
        double x = a.x + t * (sign * b.x - a.x);
        double y = a.y + t * (sign * b.y - a.y);
        double z = a.z + t * (sign * b.z - a.z);
        double w = a.w + t * (sign * b.w - a.w);
        double mag = Math.sqrt(x * x + y * y + z * z + w * w);
        return mag < 1.0E-12 ? Quaternion.IDENTITY : new Quaternion(x / mag, y / mag, z / mag, w / mag);
    }

    public static final Triple<Double, Double, Double> toEulerAngles(Quaternion q) {
        double qw = q.w;
        double qx = q.x;
        double qy = q.y;
        double qz = q.z;
        double roll = Math.atan2(2.0 * (qw * qx + qy * qz), 1.0 - 2.0 * (qx * qx + qy * qy));
        double sinVal = 2.0 * (qw * qy - qz * qx);
        // At or beyond ±1, pitch is pinned to ±π/2 instead of letting asin return NaN.
        double pitch = Math.abs(sinVal) >= 1.0
                ? Math.signum(sinVal) * 1.5707963267948966
                : Math.asin(sinVal);
        double yaw = Math.atan2(2.0 * (qx * qy + qw * qz), 1.0 - 2.0 * (qy * qy + qz * qz));
        return new Triple<Double, Double, Double>(yaw, pitch, roll);
    }

    /**
     * Yaw is taken from the horizontal part of the rotated gravity direction. When that part is
     * shorter than 0.1, the rotated screen-up axis from ref is used instead, with its sign set by
     * whether down.z is negative. The result is a rotation about z by atan2(sy, sx).
     */
    public static Quaternion yawFromHeading(Quaternion q, Quaternion ref) {
        Vector3 down = q.rotate(GRAVITY_DIR);
        double sx = down.x;
        double sy = down.y;
        if (Math.hypot(sx, sy) < 0.1) {
            Vector3 screenUp = ref.conjugate().rotate(Z_AXIS);
            Vector3 zCam = q.rotate(screenUp);
            double eyeView = down.z < 0.0 ? 1.0 : -1.0;
            sx = zCam.x * eyeView;
            sy = zCam.y * eyeView;
        }
        return fromAxisAngle(0.0, 1.0, Math.atan2(sy, sx));
    }
}
