package app.tracking;

import app.camera.capture.HashUtil;

/**
 * Stillness settings with fixed values: a 1.0 s stationary window, a 0.05 rad/s
 * gyro threshold and a 0.3 s minimum stationary run.
 */
public final class StationaryConfig {

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationaryConfig)) {
            return false;
        }
        // Every field is a fixed constant, so any two instances are equal.
        return Double.compare(1.0d, 1.0d) == 0
                && Double.compare(0.05d, 0.05d) == 0
                && Double.compare(0.3d, 0.3d) == 0;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so the hash is the same for every instance, consistent with
        // equals.
        int result = HashUtil.hashCombine(0.05d, Double.hashCode(1.0d) * 31, 31);
        return Double.hashCode(0.3d) + result;
    }

    @Override
    public final String toString() {
        return "Config(stationaryWindowSeconds=1.0, stationaryGyroThresholdRadPerSec=0.05,"
                + " minStationaryRunSeconds=0.3)";
    }
}
