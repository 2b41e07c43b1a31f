/*
 * Immutable three-double value that DriftTestResult uses for both its final translation and final
 * rotation vectors, with equality and hashing over the three components.
 */
package app.drift;

import app.camera.capture.HashUtil;

public final class DriftVector {
    public final double translationX;

    public final double translationY;

    public final double translationZ;

    public DriftVector(double translationX, double translationY, double translationZ) {
        super();
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DriftVector)) {
            return false;
        } else {
            DriftVector that = (DriftVector) other;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, consistent with the
            // Double.hashCode used for x and z.
            if (Double.compare(this.translationX, that.translationX) != 0) {
                return false;
            } else if (Double.compare(this.translationY, that.translationY) != 0) {
                return false;
            } else if (Double.compare(this.translationZ, that.translationZ) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The seed is x's hash times 31, y is folded in next, and z is added last with no further
        // multiply.
        int result = HashUtil.combineDouble(this.translationY, Double.hashCode(this.translationX) * 31, 31);
        return Double.hashCode(this.translationZ) + result;
    }

    @Override
    public final String toString() {
        return "DriftVector(x=" + this.translationX + ", y=" + this.translationY + ", z=" + this.translationZ + ")";
    }
}
