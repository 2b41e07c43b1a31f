/*
 * Abstract immutable 2D point with float coordinates. It provides Euclidean distance between two
 * points and value equality and hashing on the exact coordinates.
 */
package barcode.core;

import app.camera.capture.HashUtil;

public abstract class ResultPoint {

    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
        // Differences are squared in double before the square root, and the result is narrowed to
        // float; points (0,0) and (3,4) give 5.0.
        double dx = pattern1.x - pattern2.x;
        double dy = pattern1.y - pattern2.y;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint otherPoint = (ResultPoint) other;
            // Coordinates are compared exactly. Points from different subclasses are equal if
            // their coordinates match, and a NaN coordinate never matches.
            return x == otherPoint.x && y == otherPoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.floatToIntBits(x);
        return 31 * hash + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosing(new StringBuilder().append('(').append(x).append(','), y, ')');
    }
}
