/*
 * Has no fields; its thirteen settings appear only as fixed numbers in equals, hashCode and
 * toString. Every instance therefore equals every other, and all instances share one hash code.
 */
package app.tracking;

public final class OrientationFilterConfig {

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrientationFilterConfig)) return false;
        if (Double.compare(0.6d, 0.6d) != 0) return false;
        if (Double.compare(0.03d, 0.03d) != 0) return false;
        if (Double.compare(9.80665d, 9.80665d) != 0) return false;
        if (Double.compare(0.6d, 0.6d) != 0) return false;
        if (Double.compare(1.0d, 1.0d) != 0) return false;
        if (Double.compare(0.05d, 0.05d) != 0) return false;
        if (Double.compare(0.1d, 0.1d) != 0) return false;
        if (Double.compare(1.0d, 1.0d) != 0) return false;
        if (Double.compare(0.05d, 0.05d) != 0) return false;
        if (Double.compare(0.3d, 0.3d) != 0) return false;
        if (Double.compare(2.0d, 2.0d) != 0) return false;
        if (Double.compare(0.5d, 0.5d) != 0) return false;
        if (Double.compare(0.4d, 0.4d) != 0) return false;
        return true;
    }

    public int hashCode() {
        int result = Double.hashCode(0.6d);
        result = result * 31 + Double.hashCode(0.03d);
        result = result * 31 + Double.hashCode(9.80665d);
        result = result * 31 + Double.hashCode(0.6d);
        result = result * 31 + Double.hashCode(1.0d);
        result = result * 31 + Double.hashCode(0.05d);
        result = result * 31 + Double.hashCode(0.1d);
        result = result * 31 + Double.hashCode(1.0d);
        result = result * 31 + Double.hashCode(0.05d);
        result = result * 31 + Double.hashCode(0.3d);
        result = result * 31 + Double.hashCode(2.0d);
        result = result * 31 + Double.hashCode(0.5d);
        result = result * 31 + Double.hashCode(0.4d);
        return result;
    }

    public String toString() {
        // The labels give the settings: a gravity-correction gain of 0.6 and a bias gain of 0.03,
        // and gravity of 9.80665 m/s² with a 0.6 tolerance. The gravity gate has an angular-rate
        // limit of 1.0 rad/s. Time steps are capped at 0.05 s, and accelerometer data counts as
        // stale after 0.1 s. The stationary window is 1.0 s, with a 0.05 rad/s gyro threshold and
        // a minimum run of 0.3 s. Confidence decays with a 2.0 s time constant, rises with a 0.5 s
        // one, and counts as degraded below 0.4.
        return "Config(gravityCorrectionGainKp=0.6, gyroBiasCorrectionGainKi=0.03, gravityMagnitudeMps2=9.80665, gravityMagnitudeToleranceMps2=0.6, maxAngularRateForGravityGateRadPerSec=1.0, maxDtSeconds=0.05, maxAccelStalenessSeconds=0.1, stationaryWindowSeconds=1.0, stationaryGyroThresholdRadPerSec=0.05, minStationaryRunSeconds=0.3, confidenceDecayTimeConstantSeconds=2.0, confidenceRiseTimeConstantSeconds=0.5, degradedConfidenceThreshold=0.4)";
    }
}
