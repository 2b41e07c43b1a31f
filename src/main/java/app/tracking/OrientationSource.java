package app.tracking;

import tracking.pose.Quaternion;

public interface OrientationSource {
    Quaternion orientationAt(long timestampNanos);

    /**
     * Magnitude of the velocity change measured from startNanos to endNanos; null when the
     * source's history does not cover the span or it keeps none.
     */
    Double getAccelMagnitudeAt(long startNanos, long endNanos);

    double getConfidence();

    ImuSnapshot getLatestSnapshot();

    boolean isReady();
}
