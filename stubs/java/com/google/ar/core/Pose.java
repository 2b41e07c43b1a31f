package com.google.ar.core;

/**
 * Stand-in for ARCore's com.google.ar.core.Pose (ARCore is a device; not served): a rigid transform, translation
 * (tx, ty, tz) then rotation as a unit quaternion (qx, qy, qz, qw).
 */
public final class Pose {
    public static final Pose IDENTITY = new Pose(new float[]{0f, 0f, 0f}, new float[]{0f, 0f, 0f, 1f});

    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = new float[]{translation[0], translation[1], translation[2]};
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float n = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (n == 0f) {
            this.rotation = new float[]{0f, 0f, 0f, 1f};
        } else {
            this.rotation = new float[]{x / n, y / n, z / n, w / n};
        }
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[]{tx, ty, tz}, new float[]{0f, 0f, 0f, 1f});
    }

    public static Pose makeRotation(float qx, float qy, float qz, float qw) {
        return new Pose(new float[]{0f, 0f, 0f}, new float[]{qx, qy, qz, qw});
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    public float qx() {
        return rotation[0];
    }

    public float qy() {
        return rotation[1];
    }

    public float qz() {
        return rotation[2];
    }

    public float qw() {
        return rotation[3];
    }

    public float[] getTranslation() {
        return translation.clone();
    }

    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    /** Rotates the vector (x, y, z) by this pose's rotation. */
    public float[] rotateVector(float[] v) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float vx = v[0], vy = v[1], vz = v[2];
        // t = 2 * cross(q.xyz, v); v' = v + w * t + cross(q.xyz, t)
        float tx = 2f * (y * vz - z * vy);
        float ty = 2f * (z * vx - x * vz);
        float tz = 2f * (x * vy - y * vx);
        return new float[]{
                vx + w * tx + (y * tz - z * ty),
                vy + w * ty + (z * tx - x * tz),
                vz + w * tz + (x * ty - y * tx)};
    }

    public float[] transformPoint(float[] p) {
        float[] r = rotateVector(p);
        return new float[]{r[0] + translation[0], r[1] + translation[1], r[2] + translation[2]};
    }

    /** this * other: other's transform applied first. */
    public Pose compose(Pose other) {
        float ax = rotation[0], ay = rotation[1], az = rotation[2], aw = rotation[3];
        float bx = other.rotation[0], by = other.rotation[1], bz = other.rotation[2], bw = other.rotation[3];
        float[] q = {
                aw * bx + ax * bw + ay * bz - az * by,
                aw * by - ax * bz + ay * bw + az * bx,
                aw * bz + ax * by - ay * bx + az * bw,
                aw * bw - ax * bx - ay * by - az * bz};
        return new Pose(transformPoint(other.translation), q);
    }

    public Pose inverse() {
        float[] q = {-rotation[0], -rotation[1], -rotation[2], rotation[3]};
        Pose rotationOnly = new Pose(new float[]{0f, 0f, 0f}, q);
        float[] t = rotationOnly.rotateVector(new float[]{-translation[0], -translation[1], -translation[2]});
        return new Pose(t, q);
    }

    public Pose extractTranslation() {
        return makeTranslation(translation[0], translation[1], translation[2]);
    }

    public Pose extractRotation() {
        return makeRotation(rotation[0], rotation[1], rotation[2], rotation[3]);
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "t:[x:%.3f, y:%.3f, z:%.3f], q:[x:%.2f, y:%.2f, z:%.2f, w:%.2f]",
                tx(), ty(), tz(), qx(), qy(), qz(), qw());
    }
}
