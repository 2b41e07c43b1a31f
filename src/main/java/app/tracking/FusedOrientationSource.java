/*
 * Orientation source that answers time-based queries from a buffer of Sample entries and passes
 * confidence, acceleration and snapshot queries to the wrapped OrientationTracker2. orientationAt
 * returns the orientation of the sample nearest in time. getLatestSnapshot combines the newest
 * buffered sample with the tracker's current IMU snapshot, extrapolating when the sample is old.
 * Both readers lock on the buffer itself while touching it.
 */
package app.tracking;

import collections.ErrorCache;
import java.util.Iterator;
import tracking.pose.Quaternion;

public final class FusedOrientationSource implements OrientationSource {
    public final OrientationTracker2 source;

    public final ErrorCache buffer = new ErrorCache();
    public volatile boolean running = true;
    public final boolean valid;
    public Quaternion orientation = Quaternion.IDENTITY;
    public Quaternion gyroOrientation;
    public long timestampNanos;
    public long receivedNanos;
    public long pendingSince;
    public boolean settled;
    public Quaternion imuOrientation;

    public FusedOrientationSource(OrientationTracker2 OrientationTracker2) {
        this.source = OrientationTracker2;
        this.valid = true;
    }

    @Override
    public final double getConfidence() {
        return this.source.getConfidence();
    }

    @Override
    public final Quaternion orientationAt(long timestamp) {
        // Linear scan for the smallest absolute time difference. Only a strictly smaller
        // difference replaces the current pick, so ties keep the earlier sample: samples at 100
        // and 200 queried at 150 return the one at 100. An empty buffer yields null.
        synchronized (buffer) {
            Iterator<Sample> iterator = buffer.iterator();
            Sample closest = iterator.hasNext() ? iterator.next() : null;
            if (iterator.hasNext()) {
                long diff = Math.abs(closest.timestampNanos - timestamp);
                do {
                    Sample item = iterator.next();
                    long diff2 = Math.abs(item.timestampNanos - timestamp);
                    if (diff > diff2) {
                        closest = item;
                        diff = diff2;
                    }
                } while (iterator.hasNext());
            }
            return closest != null ? closest.orientation : null;
        }
    }

    @Override
    public final boolean isReady() {
        // valid is final and set to true in the constructor, so this always reports ready.
        return this.valid;
    }

    @Override
    public final Double getAccelMagnitudeAt(long obtainedAtNanos, long currentNanos) {
        return this.source.getAccelMagnitudeAt(obtainedAtNanos, currentNanos);
    }

    @Override
    public final ImuSnapshot getLatestSnapshot() {
        Sample last;
        synchronized (buffer) {
            last = (Sample) buffer.lastOrNull();
        }
        // Null is returned if the buffer has no samples or the tracker has no snapshot.
        if (last == null) {
            return null;
        }
        ImuSnapshot imuSnapshot = this.source.getLatestSnapshot();
        if (imuSnapshot == null) {
            return null;
        }
        long currentNanos = System.nanoTime();
        long diff = currentNanos - last.receivedNanos;
        Quaternion quaternion = last.imuOrientation;
        // 100 ms, expressed in nanoseconds.
        long staleThresholdNanos = 100000000;
        // For stale samples, extrapolate using the IMU rotation since the sample was received
        if (diff >= staleThresholdNanos && quaternion != null && imuSnapshot.isTracking()) {
            // The IMU rotation accumulated since receipt (conjugate of the stored IMU orientation
            // times the current one) is applied to the sample's orientation. The timestamp is
            // advanced by the sample's age; for example, an age of 150 ms adds 150,000,000.
            return ImuSnapshot.withTimestampAndOrientation(imuSnapshot, last.timestampNanos + diff, last.orientation.multiplyNormalized(quaternion.conjugate().multiplyNormalized(imuSnapshot.orientation)).normalized());
        }
        // If the sample is fresh, has no IMU orientation, or the IMU is not tracking, the sample's
        // own timestamp and orientation are used unchanged.
        return ImuSnapshot.withTimestampAndOrientation(imuSnapshot, last.timestampNanos, last.orientation);
    }

}
