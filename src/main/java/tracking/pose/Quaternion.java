/*
 * Immutable quaternion with vector part x, y, z and scalar w, used to rotate Vector3 values.
 * multiply and multiplyNormalized form products, normalized rescales to unit length, conjugate
 * gives the normalized inverse, and rotate combines these as q·v·q* on a normalized copy of
 * itself.
 */
package tracking.pose;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class Quaternion {
    /**
     * Zero rotation with w = 1; normalized also returns this shared instance when the length is
     * near zero.
     */
    public static final Quaternion IDENTITY = new Quaternion(0.0d, 0.0d, 0.0d, 1.0d);
    public final double x;
    public final double y;
    public final double z;
    public final double w;

    public Quaternion(double x, double y, double z, double w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Normalizes first, so the result is the inverse rotation even when this quaternion is not
     * unit length; e.g. (0, 0, 0, 2) becomes (0, 0, 0, 1), which negation leaves unchanged.
     */
    public final Quaternion conjugate() {
        Quaternion n = normalized();
        return new Quaternion(-n.x, -n.y, -n.z, n.w);
    }

    // Hamilton product this * other
    public final Quaternion multiply(Quaternion other) {
        double w = this.w;
        double otherX = other.x;
        double otherW = other.w;
        double x = this.x;
        double otherZ = other.z;
        double y = this.y;
        double otherY = other.y;
        double z = this.z;
        // The product is not renormalized, so lengths multiply; e.g. (0, 0, 0, 2) times (0, 0, 0,
        // 3) gives (0, 0, 0, 6).
        return new Quaternion(((y * otherZ) + ((x * otherW) + (w * otherX))) - (z * otherY), (z * otherX) + ((y * otherW) + ((w * otherY) - (x * otherZ))), (z * otherW) + ((x * otherY) + (w * otherZ) - (y * otherX)), (w * otherW) - (x * otherX) - (y * otherY) - (z * otherZ));
    }

    public final Quaternion normalized() {
        double x = this.x;
        double y = this.y;
        double z = this.z;
        double w = this.w;
        double sqrt = Math.sqrt((w * w) + ((z * z) + ((y * y) + (x * x))));
        // Below 1e-12 the division would give huge or NaN components, so a near-zero quaternion
        // falls back to IDENTITY; e.g. (0, 0, 0, 0) normalizes to (0, 0, 0, 1).
        if (sqrt < 1.0E-12d) {
            return IDENTITY;
        }
        return new Quaternion(x / sqrt, y / sqrt, z / sqrt, w / sqrt);
    }

    public final Vector3 rotate(Vector3 vector3) {
        KotlinIntrinsics.checkNotNullParameter(vector3, "vector");
        Quaternion normalized = normalized();
        // The vector becomes a pure quaternion with w = 0 and is sandwiched between the unit
        // quaternion and its conjugate; the result's w is dropped. Because of the IDENTITY
        // fallback, a zero quaternion leaves the vector unchanged.
        Quaternion multiply = normalized.multiply(new Quaternion(vector3.x, vector3.y, vector3.z, 0.0d)).multiply(normalized.conjugate());
        return new Vector3(multiply.x, multiply.y, multiply.z);
    }

    // Hamilton product this * other, normalized
    public final Quaternion multiplyNormalized(Quaternion other) {
        KotlinIntrinsics.checkNotNullParameter(other, "other");
        double w = this.w;
        double otherX = other.x;
        double otherW = other.w;
        double x = this.x;
        double otherZ = other.z;
        double y = this.y;
        double otherY = other.y;
        double z = this.z;
        // Same product as multiply followed by normalized, which keeps chained rotations at unit
        // length and turns a near-zero product into IDENTITY.
        return new Quaternion(((y * otherZ) + ((x * otherW) + (w * otherX))) - (z * otherY), (z * otherX) + ((y * otherW) + ((w * otherY) - (x * otherZ))), (z * otherW) + ((x * otherY) + (w * otherZ) - (y * otherX)), (w * otherW) - (x * otherX) - (y * otherY) - (z * otherZ)).normalized();
    }

    /**
     * Component-wise Double.compare, so q and -q are unequal even though they describe the same
     * rotation.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quaternion)) {
            return false;
        }
        Quaternion quaternion = (Quaternion) obj;
        if (Double.compare(this.x, quaternion.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, quaternion.y) != 0) {
            return false;
        }
        if (Double.compare(this.z, quaternion.z) != 0) {
            return false;
        }
        if (Double.compare(this.w, quaternion.w) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return HashUtil.mixDouble(this.z, HashUtil.mixDouble(this.y, Double.hashCode(this.x) * 31, 31), 31) + Double.hashCode(this.w);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Quaternion(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", w=");
        return sb.append(this.w).append(")").toString();
    }
}
