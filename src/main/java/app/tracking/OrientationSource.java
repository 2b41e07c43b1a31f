package app.tracking;

import tracking.pose.Quaternion;

public interface OrientationSource {
    Quaternion orientationAt(long timestampNanos);

    /**
     * Returns null when no acceleration magnitude falls within maxAgeNanos of nanos.
     */
    Double getAccelMagnitudeAt(long nanos, long maxAgeNanos);

    double getConfidence();

    ImuSnapshot getLatestSnapshot();

    boolean isReady();
}
