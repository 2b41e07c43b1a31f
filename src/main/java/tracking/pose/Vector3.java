/*
 * Immutable three-component double vector whose add, subtract and scale each return a new
 * instance, plus the value equality the pose types rely on.
 */
package tracking.pose;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;

public final class Vector3 {
    /**
     * Shared origin constant; StabilizerState uses it as the starting anchor and last position.
     */
    public static final Vector3 ZERO = new Vector3(0.0d, 0.0d, 0.0d);
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Vector3 subtract(Vector3 other) {
        KotlinIntrinsics.checkNotNullParameter(other, "other");
        // Component-wise this minus other; e.g. (3, 2, 1) minus (1, 1, 1) gives (2, 1, 0).
        return new Vector3(this.x - other.x, this.y - other.y, this.z - other.z);
    }

    public final Vector3 add(Vector3 other) {
        KotlinIntrinsics.checkNotNullParameter(other, "other");
        return new Vector3(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    /**
     * Multiplies each component, e.g. (1, 2, 3) scaled by 0.5 gives (0.5, 1.0, 1.5); a factor of 0
     * on a vector with a negative component yields -0.0 there, which is not equal to ZERO under
     * Double.compare.
     */
    public final Vector3 scale(double factor) {
        return new Vector3(this.x * factor, this.y * factor, this.z * factor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector3)) {
            return false;
        }
        Vector3 vector3 = (Vector3) obj;
        if (Double.compare(this.x, vector3.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, vector3.y) != 0) {
            return false;
        }
        if (Double.compare(this.z, vector3.z) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return HashUtil.mixDouble(this.y, Double.hashCode(this.x) * 31, 31) + Double.hashCode(this.z);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vector3(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        return sb.append(this.z).append(")").toString();
    }
}
