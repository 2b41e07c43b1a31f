/*
 * Has no fields; its settings exist only as fixed numbers inside equals, hashCode and toString.
 * equals returns true for any two instances, and hashCode returns the same value for every
 * instance, so all configs are interchangeable, including as map keys.
 */
package app.tracking;

public final class MotionDetectorConfig {

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MotionDetectorConfig)) return false;
        if (Double.compare(9.80665d, 9.80665d) != 0) return false;
        if (Double.compare(0.05d, 0.05d) != 0) return false;
        if (Double.compare(0.06d, 0.06d) != 0) return false;
        if (Double.compare(0.35d, 0.35d) != 0) return false;
        if (Double.compare(0.1d, 0.1d) != 0) return false;
        if (Double.compare(0.12d, 0.12d) != 0) return false;
        if (Double.compare(0.5d, 0.5d) != 0) return false;
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(100000000L);
        result = result * 31 + Double.hashCode(9.80665d);
        result = result * 31 + Double.hashCode(0.05d);
        result = result * 31 + Double.hashCode(0.06d);
        result = result * 31 + Double.hashCode(0.35d);
        result = result * 31 + Double.hashCode(0.1d);
        result = result * 31 + Double.hashCode(0.12d);
        result = result * 31 + Double.hashCode(0.5d);
        result = result * 31 + Long.hashCode(120000000L);
        result = result * 31 + Long.hashCode(250000000L);
        result = result * 31 + Long.hashCode(1000000000L);
        return result;
    }

    public String toString() {
        // The labels name each setting: a 100,000,000 ns (0.1 s) window, gravity of 9.80665 m/s²,
        // separate still and moving thresholds for gyro RMS and acceleration statistics, and
        // confirmation times of 0.12 s for moving, 0.25 s for stationary and 1 s for quiet
        // stationary.
        return "Config(windowNanos=100000000, gravityMps2=9.80665, stillGyroRmsRadPerSec=0.05, stillAccelStdMps2=0.06, stillAccelMeanDeviationMps2=0.35, movingGyroRmsRadPerSec=0.1, movingAccelStdMps2=0.12, movingAccelMeanDeviationMps2=0.5, confirmMovingNanos=120000000, confirmStationaryNanos=250000000, quietStationaryNanos=1000000000)";
    }
}
