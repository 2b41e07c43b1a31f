/*
 * Holds an immutable 3-component float movement vector for the free camera. It offers a shared
 * zero constant, a tolerance-based zero test, and exact value equality with a matching hash.
 */
package camera;

import app.camera.capture.HashUtil;

public final class FreecamMoveVector {

    /**
     * This instance is shared, which works because the fields are final.
     */
    public static final FreecamMoveVector ZERO = new FreecamMoveVector(0.0f, 0.0f, 0.0f);
    public final float x;
    public final float y;
    public final float z;

    public FreecamMoveVector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Treats each axis below 1e-6 in magnitude as zero. For example, (5e-7, 0, 0) counts as zero
     * here but is not equal to ZERO.
     */
    public final boolean isZero() {
        return Math.abs(this.x) < 1.0E-6f && Math.abs(this.y) < 1.0E-6f && Math.abs(this.z) < 1.0E-6f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreecamMoveVector)) {
            return false;
        }
        FreecamMoveVector freecamMoveVector = (FreecamMoveVector) obj;
        // Exact comparison via Float.compare, with no tolerance, unlike isZero.
        if (Float.compare(this.x, freecamMoveVector.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, freecamMoveVector.y) != 0) {
            return false;
        }
        return Float.compare(this.z, freecamMoveVector.z) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(x) * 31, folds y in, then adds Float.hashCode(z).
        return Float.hashCode(this.z) + HashUtil.combineFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FreecamMoveVector(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", z=");
        builder.append(this.z);
        builder.append(")");
        return builder.toString();
    }
}
