/*
 * Estimates how far the device has turned between the estimated capture time of the shown frame
 * and the newest orientation sample. It keeps a smoothed delay between frame times and sample
 * times, subtracts that delay from the frame time, and reads both orientations by slerp between
 * stored samples. The relative rotation becomes a Correction. Null comes back when data is
 * missing, the delay is outside 0 to 500 ms, or the turn exceeds MAX_ROTATION_RADIANS.
 */
package app.preview;

import app.tracking.OrientationMath;

import f8.ErrorCache;

import tracking.pose.Quaternion;

public final class RotationTracker {
    public static final int DEFAULT_STATE = 0;
    /**
     * About 0.14 rad. A larger turn yields no correction instead of a large jump.
     */
    public static final double MAX_ROTATION_RADIANS = Math.toRadians(8.0);

    /**
     * sampleOrientation reads samples only while holding this lock.
     */
    public final Object lock = new Object();

    public final ErrorCache samples = new ErrorCache();

    /**
     * Volatile because it is read without the lock. It is the fallback whenever pendingTimestamp
     * is null.
     */
    public volatile Long latestTimestamp;

    /**
     * When non-null, this sample time is used instead of latestTimestamp.
     */
    public Long pendingTimestamp;
    public Long lastUsedTimestamp;
    /**
     * Exponential average, in nanoseconds, of the frame time minus the sample time. It stays null
     * until the first accepted delay.
     */
    public Double smoothedDelay;

    public final Correction estimateCorrection(long frameTimestampNanos) {
        Long pendingTs = this.pendingTimestamp;
        if (pendingTs == null) {
            pendingTs = this.latestTimestamp;
            if (pendingTs == null) {
                return null;
            }
        }

        long imuTs = pendingTs;
        long measuredDelayNanos = frameTimestampNanos - imuTs;
        // A frame older than its sample, or more than 500 ms newer, is taken as a mismatch and
        // yields no correction.
        if (measuredDelayNanos < 0L || measuredDelayNanos > 500_000_000L) {
            return null;
        }

        Long lastUsed = this.lastUsedTimestamp;
        // Averages only once per new sample time, so several frames against the same sample do not
        // overweight it. For example, a previous delay of 20 ms and a measured 30 ms give 20 +
        // 0.05 × 10 = 20.5 ms.
        if (lastUsed == null || imuTs != lastUsed) {
            this.lastUsedTimestamp = imuTs;
            Number prev = this.smoothedDelay;
            double updated = prev != null ? prev.doubleValue() + 0.05 * (measuredDelayNanos - prev.doubleValue()) : measuredDelayNanos;
            this.smoothedDelay = updated;
        }

        Double delayObj = this.smoothedDelay;
        if (delayObj == null) {
            return null;
        }

        long smoothedDelayNanos = (long) delayObj.doubleValue();
        long estimatedCaptureTS = frameTimestampNanos - smoothedDelayNanos;

        Quaternion currentOrientation = this.sampleOrientation(imuTs);
        if (currentOrientation == null) {
            return null;
        }
        Quaternion pastOrientation = this.sampleOrientation(estimatedCaptureTS);
        if (pastOrientation == null) {
            return null;
        }

        // For unit quaternions, conjugate(current) times past is the rotation r with current·r =
        // past, expressed in the current frame.
        Quaternion relativeQuaternion = currentOrientation.conjugate().multiplyNormalized(pastOrientation);
        // q and -q are the same rotation. Forcing w ≥ 0 picks the shorter turn, so the angle below
        // is at most π.
        if (relativeQuaternion.w < 0.0) {
            relativeQuaternion = new Quaternion(-relativeQuaternion.x, -relativeQuaternion.y, -relativeQuaternion.z, -relativeQuaternion.w);
        }

        double vectorLength = Math.sqrt(relativeQuaternion.x * relativeQuaternion.x + relativeQuaternion.y * relativeQuaternion.y + relativeQuaternion.z * relativeQuaternion.z);
        // A near-zero vector part means no measurable turn, and it also keeps the division by
        // vectorLength below safe.
        if (vectorLength < 1.0e-9) {
            return new Correction(0.0, 0.0, 0.0);
        }

        double rotationAngle = 2.0 * Math.atan2(vectorLength, relativeQuaternion.w);
        if (rotationAngle > MAX_ROTATION_RADIANS) {
            return null;
        }

        // angle / |v| scales the axis into a rotation vector. Its y, x and z parts become yaw,
        // pitch and roll. For example, 0.02 rad about y gives v = (0, sin 0.01, 0), angle 0.02 and
        // yaw 0.02.
        double angularScale = rotationAngle / vectorLength;
        return new Correction(angularScale * relativeQuaternion.y, angularScale * relativeQuaternion.x, relativeQuaternion.z * angularScale);
    }

    /**
     * Expects samples in ascending time order. Before the first sample it returns null, and at or
     * after the last it returns the last orientation without extrapolating. Otherwise it scans
     * back from the newest sample to the first one at or before the target and slerps toward the
     * next sample. Since that next sample lies after the target, the denominator is positive.
     */
    public final Quaternion sampleOrientation(long targetTs) {
        synchronized (lock) {
            if (samples.isEmpty() || targetTs < ((TimedOrientation) samples.first()).timestampNanos) {
                return null;
            }

            TimedOrientation last = (TimedOrientation) samples.last();
            if (targetTs >= last.timestampNanos) {
                return last.orientation;
            }

            int firstIndex = samples.size() - 1; // Assumes there's at least one sample

            while (firstIndex >= 0) {
                int secondIndex = firstIndex - 1;
                TimedOrientation first = (TimedOrientation) samples.get(firstIndex);

                if (first.timestampNanos <= targetTs) {
                    TimedOrientation second = (TimedOrientation) samples.get(firstIndex + 1);
                    double denominator = (second.timestampNanos - first.timestampNanos);
                    double interpolationFactor = (double) (targetTs - first.timestampNanos) / denominator;
                    return OrientationMath.slerp(first.orientation, second.orientation, interpolationFactor);
                }

                if (secondIndex < 0) {
                    break;
                }
                firstIndex = secondIndex;
            }

            return null;
        }
    }
}
