/*
 * Holds one sensor reading, and magnitude gives its Euclidean length for the statistics in
 * MotionSamples.
 */
package motion;

/** One motion sensor event: its timestamp (ns) and its first three values. */
public final class MotionSample {
    public final long timestamp;
    public final double x;
    public final double y;
    public final double z;

    public MotionSample(long timestamp, double x, double y, double z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final double magnitude() {
        // Example: (3, 4, 0) gives 5; the axes are not scaled or converted.
        return Math.sqrt(x * x + y * y + z * z);
    }

    @Override
    public final String toString() {
        return "MotionSample(timestamp=" + timestamp + ", x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
