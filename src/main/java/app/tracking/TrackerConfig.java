/*
 * Configuration with no instance fields whose behavior rests entirely on fixed constants. Any two
 * TrackerConfig instances are equal, share one hash, and print the same text.
 */
package app.tracking;

import app.camera.capture.HashUtil;

public final class TrackerConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerConfig)) {
            return false;
        }
        // Each check compares a constant with itself, so the result depends only on the type test
        // above.
        if (Double.compare(3.0d, 3.0d) != 0 || Double.compare(0.5d, 0.5d) != 0 || Double.compare(0.05d, 0.05d) != 0 || Double.compare(0.03d, 0.03d) != 0 || Double.compare(0.45d, 0.45d) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is mixed from the same constants listed in toString, keeping it consistent with
        // equals.
        return Long.hashCode(600000000) + HashUtil.mixDouble(0.45d,
                HashUtil.mixDouble(0.03d, HashUtil.mixDouble(0.05d, HashUtil.mixDouble(0.5d, Double.hashCode(3.0d) * 31, 31), 31), 31),
                31);
    }

    @Override
    public final String toString() {
        // The text names the constants: speed limits in m/s, a rotation threshold in rad/s, a
        // lever arm in metres, and a settle time of 600,000,000 ns.
        return "Config(maxSpeedMps=3.0, velocityChangeToleranceMps=0.5, rotationDominantRadPerSec=0.05, quietDriftFloorMps=0.03, rotationLeverArmMeters=0.45, rotationSettleNanos=600000000)";
    }
}
