/*
 * Turns rotation-vector readings into a smoothed orientation that holds steady, and publishes it
 * as an ImuSnapshot. update normalises each reading, runs a warm-up that decides when to report
 * TRACKING, then passes the quaternion through a low-pass slerp whose cutoff rises with angular
 * rate, and then through a stable orientation that only follows once the filtered one has moved.
 * Per-sample state lives in the shared AttitudeState. Each stable orientation goes into a
 * timestamped history that interpolateOrientation reads, and reset clears all of it.
 */
package app.tracking;

import java.util.Iterator;

import kotlin.Triple;
import kotlin.collections.ArrayDeque;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;

public final class FusionFilter {
    /**
     * Detector snapshot placed unchanged in every output that update builds.
     */
    public static final DetectorSnapshot initialOutput = new DetectorSnapshot(StationaryState.INITIALIZING,
            MotionEvidence.NEUTRAL, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0L);

    /**
     * Latest snapshot from update; null before the first update and after reset.
     */
    public ImuSnapshot output;

    public final AttitudeState state = new AttitudeState();

    /**
     * Stable orientations in arrival order, trimmed to about three seconds but never below two
     * entries.
     */
    public final ArrayDeque<TimedOrientation> history = new ArrayDeque<TimedOrientation>();

    /**
     * Set once the warm-up in update completes; only reset clears it.
     */
    public boolean tracking;

    /**
     * Orientation the warm-up measures steadiness against; replaced whenever the reading moves
     * more than 3 degrees from it.
     */
    public Quaternion referenceOrientation;

    public long referenceTimestamp;

    public long firstTimestamp;

    /**
     * Counts the updates that got past the length check; zero marks the first sample of a warm-up.
     */
    public long sampleCount;

    /**
     * Forgets everything learnt from earlier samples, so the next update starts a fresh warm-up:
     * not tracking, no reference, empty history, no output.
     */
    public final void reset() {
        output = null;
        AttitudeState s = state;
        s.gyroBias = new double[3];
        s.latest = null;
        s.filtered = null;
        s.stable = null;
        s.lastTimeNanos = 0L;
        s.stationary = false;
        s.stationaryReference = null;
        s.stationaryStartNanos = 0L;
        history.clear();
        tracking = false;
        referenceOrientation = null;
        referenceTimestamp = 0L;
        firstTimestamp = 0L;
        sampleCount = 0L;
    }

    /**
     * ts is in nanoseconds, since the thresholds below treat 1e9 as one second; r holds x, y, z
     * and optionally w. A reading shorter than three values is dropped without touching any state.
     */
    public void update(long ts, float[] r) {
        if (r.length < 3) return;
        double x = r[0];
        double y = r[1];
        double z = r[2];
        double w;
        if (r.length >= 4) {
            w = (double) r[3];
        } else {
            // Without w, it is rebuilt for unit length taking w as non-negative; e.g. x=0.6, y=z=0
            // gives w=0.8, and a slightly negative remainder from rounding is clamped to 0.
            double k = 1.0 - x * x - y * y - z * z;
            w = Math.sqrt(k < 0.0 ? 0.0 : k);
        }
        double n = Math.sqrt(x * x + y * y + z * z + w * w);
        // A near-zero reading becomes the identity rather than a division by zero.
        Quaternion q = n < 1.0E-12 ? Quaternion.IDENTITY : new Quaternion(x / n, y / n, z / n, w / n);
        if (!tracking) {
            if (sampleCount == 0L) {
                firstTimestamp = ts;
            }
            Quaternion ref = referenceOrientation;
            if (ref != null) {
                double ang = 2.0 * Math.acos(Math.min(Math.abs(ref.x * q.x + ref.y * q.y + ref.z * q.z + ref.w * q.w), 1.0));
                // A move of more than 3 degrees restarts the steadiness timer at this sample.
                if (Math.toDegrees(ang) > 3.0) {
                    referenceOrientation = q;
                    referenceTimestamp = ts;
                }
            } else {
                referenceOrientation = q;
                referenceTimestamp = ts;
            }
            // Warm-up ends 3 s after the first sample, or after at least 0.5 s once the reading
            // has stayed within 3 degrees for 0.3 s; e.g. with the reference last moved at 0.4 s,
            // tracking starts at the first sample at or after 0.7 s. The filtering below runs
            // either way.
            long stableFor = ts - firstTimestamp;
            if (stableFor >= 3000000000L) {
                tracking = true;
            } else if (stableFor >= 500000000L && ts - referenceTimestamp >= 300000000L) {
                tracking = true;
            }
        }
        AttitudeState s = state;
        Quaternion prev = s.latest;
        Quaternion prevFiltered = s.filtered;
        Quaternion prevStable = s.stable;
        long dt = ts - s.lastTimeNanos;
        s.lastTimeNanos = ts;
        s.latest = q;
        // Filtering needs all three previous orientations and a forward step in time; on the first
        // sample after reset, or when dt is zero or negative, the else branch keeps the previous
        // values or seeds them with q.
        if (prev != null && prevFiltered != null && prevStable != null && dt > 0L) {
            double sec = (double) dt / 1.0E9;
            // delta rotates the previous reading into the current one; negating it keeps w
            // non-negative, so the half-angle is at most 90 degrees and the step takes the short
            // way.
            Quaternion delta = prev.conjugate().multiplyNormalized(q).normalized();
            if (delta.w < 0.0) {
                delta = new Quaternion(-delta.x, -delta.y, -delta.z, -delta.w);
            }
            // Rotation vector of the step in degrees (axis times angle).
            double ax = delta.x;
            double ay = delta.y;
            double az = delta.z;
            double halfAngle = Math.acos(Math.max(-1.0, Math.min(1.0, delta.w)));
            double sinHalf = Math.sin(halfAngle);
            double[] rotVec;
            // For a tiny angle sin(h) is about h, so axis times angle is about 2(x, y, z) radians;
            // this avoids dividing by a near-zero sine.
            if (sinHalf < 1.0E-9) {
                rotVec = new double[]{Math.toDegrees(ax) * 2.0, Math.toDegrees(ay) * 2.0, Math.toDegrees(az) * 2.0};
            } else {
                double angleDeg = Math.toDegrees(2 * halfAngle);
                rotVec = new double[]{ax / sinHalf * angleDeg, ay / sinHalf * angleDeg, az / sinHalf * angleDeg};
            }
            // Low-pass weight sec/(sec + 0.2274); e.g. a 10 ms step gives about 0.042.
            double gyAlpha = 1.0 / (1.0 + 0.22736420441699334 / sec);
            int idx = 0;
            while (idx < 3) {
                double[] gyroBias = s.gyroBias;
                double gb = gyroBias[idx];
                // gyroBias holds an exponential average of the step's angular rate in degrees per
                // second.
                gyroBias[idx] = gb + gyAlpha * (rotVec[idx] / sec - gb);
                idx++;
            }
            double BX = s.gyroBias[0];
            double BY = s.gyroBias[1];
            double BZ = s.gyroBias[2];
            double gyroMag = Math.sqrt(BX * BX + BY * BY + BZ * BZ);
            // Cutoff is 1 Hz at rest and rises with that rate; at 1 Hz tau is about 0.159 s, so a
            // 10 ms step moves filtered about 6% of the way to q, while at 50 deg/s (7 Hz) it
            // moves about 31%.
            double cutoffHz = 0.12 * gyroMag + 1.0;
            double tau = 1.0 / (6.283185307179586 * cutoffHz);
            Quaternion filtered = OrientationMath.slerp(prevFiltered, q, 1.0 / (1.0 + tau / sec));
            s.filtered = filtered;
            if (!s.stationary) {
                // Here s.stationary being true means the stable orientation is following; it
                // starts when filtered is more than 1.5 degrees from stable.
                if (AttitudeState.angleDegrees(prevStable, filtered) > 1.5) {
                    s.stationary = true;
                    s.stationaryReference = filtered;
                    s.stationaryStartNanos = ts;
                }
            }
            // The stable orientation only follows once it has drifted more than 1.5 degrees away.
            if (s.stationary) {
                // Weight 1 - exp(-dt/30 ms); a 10 ms step moves stable about 28% toward filtered.
                double alpha = 1.0 - Math.exp(-(double) dt / 30000000.0);
                prevStable = OrientationMath.slerp(prevStable, filtered, alpha);
                s.stable = prevStable;
                Quaternion ref2 = s.stationaryReference;
                // Each move of more than 0.5 degrees from the reference restarts the 250 ms timer;
                // once filtered stays within 0.5 degrees that long, following stops and stable
                // freezes. The null fallback compares filtered with itself, giving 0.
                if (AttitudeState.angleDegrees(ref2 != null ? ref2 : filtered, filtered) > 0.5) {
                    s.stationaryReference = filtered;
                    s.stationaryStartNanos = ts;
                } else if (ts - s.stationaryStartNanos >= 250000000L) {
                    s.stationary = false;
                }
            }
        } else {
            s.filtered = prevFiltered != null ? prevFiltered : q;
            s.stable = prevStable != null ? prevStable : q;
            // prevStable now holds the stable orientation that the history and output below use.
            prevStable = s.stable;
        }
        TimedOrientation sample = new TimedOrientation(ts, prevStable);
        ArrayDeque<TimedOrientation> h = history;
        h.addLast(sample);
        // Only the oldest entries are dropped, and only while more than two remain.
        while (h.size() > 2 && ts - h.first().timestampNanos > 3000000000L) {
            h.removeFirst();
        }
        sampleCount++;
        // toEulerAngles gives yaw, pitch, roll in that order, from atan2 and asin, so in radians.
        Triple<Double, Double, Double> euler = OrientationMath.toEulerAngles(prevStable);
        double yawDeg = ((Number) euler.getFirst()).doubleValue();
        double pitchDeg = ((Number) euler.getSecond()).doubleValue();
        double rollDeg = ((Number) euler.getThird()).doubleValue();
        TrackingState3 trackingState = tracking ? TrackingState3.TRACKING : TrackingState3.INITIALIZING;
        Vector3 vZero = Vector3.ZERO;
        Vector3 vZero2 = Vector3.ZERO;
        DetectorSnapshot dInit = initialOutput;
        long nSamples = sampleCount;
        Vector3 vZero3 = Vector3.ZERO;
        // Only the timestamp, stable orientation, tracking state, Euler angles and sample count
        // vary per update; the other fields are fixed values.
        output = new ImuSnapshot(ts, prevStable, vZero, 0.5, trackingState, yawDeg, pitchDeg, rollDeg, vZero2, 0.0, false, dInit, vZero3, nSamples);
    }

    /**
     * Stable orientation at ts: the newest one when ts is at or after the last entry, null for an
     * empty history or ts at or before the oldest, otherwise interpolated between the entries
     * around ts; e.g. entries at 100 and 200 ns with ts 150 give t=0.5.
     */
    public final Quaternion interpolateOrientation(long ts) {
        ArrayDeque<TimedOrientation> h = history;
        if (h.isEmpty()) return null;
        TimedOrientation last = (TimedOrientation) h.last();
        if (ts >= last.timestampNanos) return last.orientation;
        long firstTs = ((TimedOrientation) h.first()).timestampNanos;
        if (ts <= firstTs) return null;
        int idx = -1;
        int i = 0;
        for (Iterator iterator = h.iterator(); iterator.hasNext(); i++) {
            Object element = iterator.next();
            long nanos = ((TimedOrientation) element).timestampNanos;
            // First entry later than ts; because ts lies strictly between the first and last
            // timestamps, idx is at least 1 and idx-1 is valid.
            if (nanos > ts) {
                idx = i;
                break;
            }
        }
        TimedOrientation earlier = (TimedOrientation) h.get(idx - 1);
        TimedOrientation later = (TimedOrientation) h.get(idx);
        // With history timestamps in increasing order, earlier <= ts < later, so t lies in [0, 1).
        double t = (double) (ts - earlier.timestampNanos) / (double) (later.timestampNanos - earlier.timestampNanos);
        return OrientationMath.slerp(earlier.orientation, later.orientation, t);
    }
}
