/*
 * Holds two unrelated uses behind the same Object fields, so each method casts those fields to the
 * types its own use needs. The static update stores layout direction, density, font resolver and
 * size info, and sets a mutable changed flag whenever one of them differs. The instance methods
 * track orientation. updateAcceleration records the latest accelerometer vector. processSample
 * advances the filter on each gyroscope sample through an initialization phase, a tilt correction,
 * a confidence update and a stationary detector, then appends an orientation sample to a
 * three-second history and publishes an ImuSnapshot. orientationAt and distanceBetween read that
 * history, and reset rebuilds the tracking state from the stored filter config.
 */
package app.ui.layout;

import java.util.Iterator;

import app.util.ErrorCache;
import app.compose.runtime.MutableStateValue;
import kotlin.Triple;
import app.intrinsics.KotlinIntrinsics;
import ranges.MathUtil;
import errors.SessionStateException;
import app.tracking.AccelSample;
import app.tracking.DetectorSnapshot;
import app.tracking.ImuSnapshot;
import app.tracking.MotionEvidence;
import app.tracking.OrientationFilter;
import app.tracking.OrientationFilterConfig;
import app.tracking.FilterState;
import app.tracking.OrientationMath;
import app.tracking.OrientationSample;
import app.tracking.DetectorState;
import app.tracking.StationaryResult;
import app.tracking.TrackingState3;
import app.tracking.StationaryState;
import app.ui.unit.Density;
import app.ui.unit.LayoutDirection;
import text.font.FontResolver;
import text.style.SizeInfo;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;

/**
 * Estado compartido: guarda los parámetros del ajuste de tamaño mínimo
 * (ver update) y, por otro lado, el seguimiento de orientación a partir de
 * muestras de giroscopio y acelerómetro.
 */
public final class MinSizeState {

    /**
     * Incremented once per processSample and copied into each ImuSnapshot; reset sets it back to
     * 0.
     */
    public long frameCount;
    /**
     * LayoutDirection for update, or the OrientationFilterConfig that reset hands to each new
     * OrientationFilter.
     */
    public Object layoutDirectionOrConfig;
    /**
     * Density for update, or the OrientationFilter holding orientation, gyro bias, confidence,
     * state and the latest acceleration.
     */
    public Object densityOrFilter;
    /**
     * FontResolver for update, or the DetectorState of the stationary detector, with its sample
     * window and state machine.
     */
    public Object fontResolverOrDetector;
    /**
     * SizeInfo for update, or the ErrorCache of OrientationSample entries in append order, which
     * orientationAt and distanceBetween search by timestamp.
     */
    public Object sizeInfoOrSamples;
    /**
     * Extra value for update, or the last acceleration vector given to updateAcceleration, which
     * processSample rotates into world frame.
     */
    public Object extraOrLastAccel;
    /**
     * MutableStateValue that update sets to TRUE, or the latest ImuSnapshot written by
     * processSample; reset sets it to null.
     */
    public Object changedOrSnapshot;

    /**
     * Set bits 1, 2 and 8 replace the passed direction, density and size info with the stored
     * ones, and the font resolver is always the stored one. For example, mask 23 keeps the stored
     * direction and density but takes the passed sizeInfo.
     */
    public static void update(MinSizeState state, LayoutDirection layoutDirection, Density density, SizeInfo sizeInfo, int mask) {
        // cada bit de la máscara indica que se conserva el valor actual
        if ((mask & 1) != 0) {
            layoutDirection = (LayoutDirection) state.layoutDirectionOrConfig;
        }
        if ((mask & 2) != 0) {
            density = (Density) state.densityOrFilter;
        }
        FontResolver fontResolver = (FontResolver) state.fontResolverOrDetector;
        if ((mask & 8) != 0) {
            sizeInfo = (SizeInfo) state.sizeInfoOrSamples;
        }
        Object extra = state.extraOrLastAccel;
        LayoutDirection currentDirection = (LayoutDirection) state.layoutDirectionOrConfig;
        MutableStateValue changed = (MutableStateValue) state.changedOrSnapshot;
        // Direction is compared by identity and the other three values with areEqual; when all
        // four match, nothing is stored.
        if (layoutDirection == currentDirection
                && KotlinIntrinsics.areEqual(density, (Density) state.densityOrFilter)
                && KotlinIntrinsics.areEqual(fontResolver, (FontResolver) state.fontResolverOrDetector)
                && KotlinIntrinsics.areEqual(sizeInfo, (SizeInfo) state.sizeInfoOrSamples)) {
            if (!KotlinIntrinsics.areEqual(extra, state.extraOrLastAccel)) {
                state.extraOrLastAccel = extra;
                changed.setValue(Boolean.TRUE);
            }
            return;
        }
        // Any difference stores all four values together and raises the changed flag, so readers
        // of that state value see that something changed.
        state.layoutDirectionOrConfig = layoutDirection;
        state.densityOrFilter = density;
        state.fontResolverOrDetector = fontResolver;
        state.sizeInfoOrSamples = sizeInfo;
        changed.setValue(Boolean.TRUE);
    }

    /**
     * Stores the accelerometer vector in three places: on this object for the world-acceleration
     * output, on the filter with its timestamp for the freshness check and the tilt correction,
     * and on the detector as a magnitude.
     */
    public void updateAcceleration(long timestampNanos, Vector3 acceleration) {
        this.extraOrLastAccel = acceleration;
        OrientationFilter filter = (OrientationFilter) this.densityOrFilter;
        filter.lastAccel = acceleration;
        filter.lastAccelNanos = timestampNanos;
        TrackingState3 state = filter.state;
        // While the filter is still uninitialized or initializing, the initializer also receives
        // the vector, so the still-run sums include the newest acceleration.
        if (state == TrackingState3.UNINITIALIZED || state == TrackingState3.INITIALIZING) {
            FilterState initializer = filter.initializer;
            initializer.latestAccel = acceleration;
        }
        DetectorState detector = (DetectorState) this.fontResolverOrDetector;
        double x = acceleration.x;
        double y = acceleration.y;
        double z = acceleration.z;
        // Storing a real magnitude here replaces the NaN that reset leaves, and that is what lets
        // the detector in processSample start running.
        detector.accelMagnitude = Math.sqrt(z * z + (y * y + x * x));
    }

    /**
     * Called once per gyroscope sample with a nanosecond timestamp. Within it, initialization,
     * time step, tilt correction, integration, confidence, detector, history and snapshot run in
     * that order, and each step reads values the earlier steps wrote.
     */
    public void processSample(long timestampNanos, Vector3 gyro) {
        ErrorCache samples = (ErrorCache) this.sizeInfoOrSamples;
        OrientationFilter filter = (OrientationFilter) this.densityOrFilter;
        Vector3 up = OrientationMath.UP_AXIS;
        System.nanoTime();
        Vector3 worldAccel = Vector3.ZERO;
        Quaternion rotationDelta = Quaternion.IDENTITY;
        double accelVarianceSum = 0.0;
        Vector3 freshAccel = null;
        TrackingState3 trackingStateBefore = filter.state;
        if (trackingStateBefore == TrackingState3.UNINITIALIZED || trackingStateBefore == TrackingState3.INITIALIZING) {
            // fase de inicialización: se busca un tramo quieto para estimar sesgo y gravedad
            filter.state = TrackingState3.INITIALIZING;
            FilterState initializer = filter.initializer;
            Long start = initializer.startNanos;
            long startNanos;
            if (start != null) {
                startNanos = start;
            } else {
                initializer.startNanos = timestampNanos;
                startNanos = timestampNanos;
            }
            // A sample counts as still when the gyro length is at most 0.05. The first still
            // sample of a run resets the sums and count, and any moving sample ends the run by
            // clearing stillStartNanos.
            if (OrientationMath.length(gyro) <= 0.05) {
                if (initializer.stillStartNanos == null) {
                    initializer.stillStartNanos = timestampNanos;
                    initializer.gyroSum = Vector3.ZERO;
                    initializer.accelSum = Vector3.ZERO;
                    initializer.stillCount = 0;
                }
                initializer.gyroSum = initializer.gyroSum.add(gyro);
                initializer.accelSum = initializer.accelSum.add(initializer.latestAccel);
                initializer.stillCount++;
                Long stillStart = initializer.stillStartNanos;
                double stillSeconds = (timestampNanos - (stillStart != null ? stillStart.longValue() : timestampNanos)) * 1e-09;
                // Means are taken only from the longest still run seen so far, so a later, shorter
                // run does not replace a better estimate.
                if (stillSeconds > initializer.bestStillSeconds) {
                    int count = initializer.stillCount;
                    if (count > 0) {
                        initializer.bestStillSeconds = stillSeconds;
                        initializer.meanGyro = initializer.gyroSum.scale(1.0 / count);
                        initializer.meanAccel = initializer.accelSum.scale(1.0 / initializer.stillCount);
                    }
                }
            } else {
                initializer.stillStartNanos = null;
            }
            double elapsedSeconds = (timestampNanos - startNanos) * 1e-09;
            // Initialization finishes once a still run reaches 0.3 s, using its mean gyro as bias
            // and its mean acceleration as gravity. Failing that, it finishes after 1 s with zero
            // bias and the latest acceleration. Before either, progress stays null and the filter
            // remains initializing. For example, at 1.5 s elapsed with a best run of 0.2 s, the
            // fallback result is used.
            boolean settled = initializer.bestStillSeconds >= 0.3;
            StationaryResult progress;
            if (!settled && elapsedSeconds < 1.0) {
                progress = null;
            } else if (settled) {
                progress = new StationaryResult(true, initializer.meanGyro, initializer.meanAccel);
            } else {
                progress = new StationaryResult(false, Vector3.ZERO, initializer.latestAccel);
            }
            if (progress != null) {
                filter.gyroBias = progress.gyroBias;
                Vector3 gravity = progress.meanAccel;
                double gravityNorm = OrientationMath.length(gravity);
                Quaternion orientationDelta;
                // A gravity vector shorter than 1e-6 gives no direction, so the orientation starts
                // at identity.
                if (!(gravityNorm < 1e-06)) {
                    Vector3 normalized = gravity.scale(1.0 / gravityNorm);
                    // coseno del ángulo entre la gravedad medida y el eje vertical
                    double cosTheta = MathUtil.clamp(normalized.z * 1.0 + (normalized.y * 0.0 + normalized.x * 0.0), -1.0, 1.0);
                    // Gravity nearly along the up axis gives identity, and nearly opposite gives a
                    // half turn about x, because there the cross product is close to zero and
                    // cannot supply an axis.
                    if (!(cosTheta > 0.999999)) {
                        if (cosTheta < -0.999999) {
                            orientationDelta = new Quaternion(1.0, 0.0, 0.0, 0.0);
                        } else {
                            // Otherwise the axis is the normalized cross product of measured
                            // gravity and up, the angle is acos(cosTheta), and the quaternion is
                            // sin(angle/2) times the axis with w = cos(angle/2). For example,
                            // gravity along +x gives cosTheta 0 and an angle of π/2.
                            Vector3 axis = OrientationMath.crossProduct(normalized, up);
                            double sinHalf = OrientationMath.length(axis);
                            double angle = Math.acos(cosTheta);
                            Vector3 axisNormalized = axis.scale(1.0 / sinHalf);
                            double halfAngle = angle / 2.0;
                            double qx = Math.sin(halfAngle) * axisNormalized.x;
                            double qy = Math.sin(halfAngle) * axisNormalized.y;
                            double qz = Math.sin(halfAngle) * axisNormalized.z;
                            double qw = Math.cos(halfAngle);
                            orientationDelta = new Quaternion(qx, qy, qz, qw);
                        }
                    } else {
                        orientationDelta = Quaternion.IDENTITY;
                    }
                } else {
                    orientationDelta = Quaternion.IDENTITY;
                }
                filter.orientation = orientationDelta;
                // Starting confidence is 0.8 after a real still run and 0.2 after the 1 s timeout.
                filter.confidence = progress.haveStationaryRun ? 0.8 : 0.2;
                filter.state = TrackingState3.TRACKING;
            }
        }

        Long lastGyroNanos = filter.lastGyroNanos;
        double dtSeconds;
        // dt is the gap since the previous gyro sample, capped at 0.05 s. A first sample or a
        // timestamp that is not later gives 0, which skips the correction, the integration and the
        // confidence update. For example, an 80 ms gap becomes 0.05.
        if (lastGyroNanos != null) {
            long last = lastGyroNanos;
            if (timestampNanos > last) {
                dtSeconds = (timestampNanos - last) * 1e-09;
                if (dtSeconds > 0.05) {
                    dtSeconds = 0.05;
                }
            } else {
                dtSeconds = 0.0;
            }
        } else {
            dtSeconds = 0.0;
        }
        filter.lastGyroNanos = timestampNanos;
        Vector3 lastAccel = filter.lastAccel;
        // Acceleration is used only when it is between 0 and 0.1 s old; otherwise freshAccel stays
        // null and accelNorm becomes NaN.
        if (lastAccel != null) {
            double accelAge = (timestampNanos - filter.lastAccelNanos) * 1e-09;
            if (!(accelAge < 0.0) && !(accelAge > 0.1)) {
                freshAccel = lastAccel;
            } else {
                freshAccel = null;
            }
        }
        double accelNorm;
        if (freshAccel != null) {
            accelNorm = OrientationMath.length(freshAccel);
        } else {
            accelNorm = Double.NaN;
        }
        double gyroNorm = OrientationMath.length(gyro);
        // A sample is a stationary candidate when fresh acceleration has a magnitude within 0.6 of
        // 9.80665 and the gyro length is at most 1.0; a missing accel rules it out through the
        // null check.
        boolean stationaryCandidate = freshAccel != null && Math.abs(accelNorm - 9.80665) <= 0.6 && gyroNorm <= 1.0;

        Vector3 corrected = gyro.subtract(filter.gyroBias);
        if (stationaryCandidate && dtSeconds > 0.0) {
            // corrección de inclinación con la gravedad medida
            Vector3 errorVec = OrientationMath.crossProduct(freshAccel.scale(1.0 / accelNorm), filter.orientation.conjugate().rotate(up));
            corrected = corrected.add(errorVec.scale(0.6));
            filter.gyroBias = filter.gyroBias.subtract(errorVec.scale(0.03 * dtSeconds));
        }
        if (dtSeconds > 0.0) {
            Quaternion current = filter.orientation;
            Vector3 angularDelta = corrected.scale(dtSeconds);
            double angle = OrientationMath.length(angularDelta);
            // Angles below 1e-12 keep the identity delta to avoid dividing by nearly zero.
            // Otherwise the delta is sin(θ/2)/θ times ω·dt with w = cos(θ/2), multiplied on the
            // right of the current orientation.
            if (!(angle < 1e-12)) {
                double halfAngle = angle / 2.0;
                double factor = Math.sin(halfAngle) / angle;
                double qx = angularDelta.x * factor;
                double qy = angularDelta.y * factor;
                double qz = angularDelta.z * factor;
                double qw = Math.cos(halfAngle);
                rotationDelta = new Quaternion(qx, qy, qz, qw);
            }
            filter.orientation = current.multiplyNormalized(rotationDelta);
        }
        // The reported angular velocity uses the bias as just updated and leaves out the
        // tilt-correction term added to corrected.
        filter.angularVelocity = gyro.subtract(filter.gyroBias);
        if (!(dtSeconds <= 0.0)) {
            double blend;
            if (stationaryCandidate) {
                double confidence = filter.confidence;
                // When stationary, confidence rises toward 1 with a 0.5 s time constant; otherwise
                // it decays toward 0 with a 2 s constant. For example, confidence 0.5 and dt 0.05
                // gives about 0.548 when stationary and 0.488 when not.
                blend = (1.0 - Math.exp(-dtSeconds / 0.5)) * (1.0 - confidence) + confidence;
            } else {
                double confidence = filter.confidence;
                blend = Math.exp(-dtSeconds / 2.0) * confidence;
            }
            filter.confidence = MathUtil.clamp(blend, 0.0, 1.0);
        }
        TrackingState3 stateAfter = filter.state;
        if (stateAfter != TrackingState3.UNINITIALIZED && stateAfter != TrackingState3.INITIALIZING) {
            // Once initialized, the state switches between DEGRADED below 0.4 confidence and
            // TRACKING otherwise, on every sample.
            filter.state = filter.confidence < 0.4 ? TrackingState3.DEGRADED : TrackingState3.TRACKING;
        }

        Triple euler = OrientationMath.toEulerAngles(filter.orientation);
        Quaternion orientation = filter.orientation;
        Vector3 angularVelocity = filter.angularVelocity;
        double confidence = filter.confidence;
        TrackingState3 trackingState = filter.state;
        double yaw = ((Number) euler.getFirst()).doubleValue();
        double pitch = ((Number) euler.getSecond()).doubleValue();
        double roll = ((Number) euler.getThird()).doubleValue();
        Vector3 gyroBias = filter.gyroBias;
        System.nanoTime();

        DetectorState detector = (DetectorState) this.fontResolverOrDetector;
        ErrorCache window = detector.window;
        DetectorSnapshot detectorState;
        // The detector does nothing and repeats its last snapshot until updateAcceleration has
        // stored a magnitude.
        if (Double.isNaN(detector.accelMagnitude)) {
            detectorState = detector.snapshot;
        } else {
            if (detector.firstSampleNanos == null) {
                detector.firstSampleNanos = timestampNanos;
            }
            double vx = angularVelocity.x;
            double vy = angularVelocity.y;
            double vz = angularVelocity.z;
            // Each window entry pairs the magnitude of the bias-corrected angular velocity with
            // the latest acceleration magnitude.
            double rateMagnitude = Math.sqrt(vz * vz + (vy * vy + vx * vx));
            double accelMagnitude = detector.accelMagnitude;
            window.addLast(new AccelSample(timestampNanos, rateMagnitude, accelMagnitude));
            // ventana de 100 ms
            while (!window.isEmpty() && ((AccelSample) window.first()).timestampNanos < timestampNanos - 100000000L) {
                window.removeFirst();
            }
            // The window always contains the sample just added, so its size is at least 1 in the
            // divisions below.
            int windowSize = window.size();
            Iterator iterator = window.iterator();
            double sumSquares = 0.0;
            double sum = 0.0;
            double accelSum = 0.0;
            while (iterator.hasNext()) {
                AccelSample entry = (AccelSample) iterator.next();
                double magnitude = entry.magnitude;
                sumSquares = magnitude * magnitude + sumSquares;
                sum += magnitude;
                accelSum += entry.accelMagnitude;
            }
            double size = windowSize;
            double meanSquare = sumSquares / size;
            double rms = Math.sqrt(meanSquare);
            double mean = sum / size;
            // Rate variance is E[x²] minus the squared mean, clamped at 0 against rounding; the
            // acceleration spread uses a second pass around its own mean.
            double rawVariance = meanSquare - mean * mean;
            double variance = rawVariance < 0.0 ? 0.0 : rawVariance;
            double accelMean = accelSum / size;
            Iterator varianceIterator = window.iterator();
            while (varianceIterator.hasNext()) {
                double diff = ((AccelSample) varianceIterator.next()).accelMagnitude - accelMean;
                accelVarianceSum = diff * diff + accelVarianceSum;
            }
            double accelStd = Math.sqrt(accelVarianceSum / size);
            double deviation = accelMean - 9.80665;
            MotionEvidence evidence;
            // Evidence is MOTION if the rms rate exceeds 0.1, the acceleration std exceeds 0.12,
            // or the gravity deviation exceeds 0.5. It is STILL if all three are under the tighter
            // 0.05, 0.06 and 0.35, and NEUTRAL in between.
            if (!(rms > 0.1) && !(accelStd > 0.12) && !(Math.abs(deviation) > 0.5)) {
                if (rms < 0.05 && accelStd < 0.06 && Math.abs(deviation) < 0.35) {
                    evidence = MotionEvidence.STILL;
                } else {
                    evidence = MotionEvidence.NEUTRAL;
                }
            } else {
                evidence = MotionEvidence.MOTION;
            }
            if (evidence == MotionEvidence.MOTION) {
                detector.lastMotionNanos = timestampNanos;
            }
            // evidenceSinceNanos moves only when the evidence kind changes, so evidenceAge
            // measures how long the current kind has held.
            if (evidence != detector.evidence) {
                detector.evidence = evidence;
                detector.evidenceSinceNanos = timestampNanos;
            }
            long evidenceAge = timestampNanos - detector.evidenceSinceNanos;
            StationaryState nextState;
            // según el orden del enum de estados
            switch (detector.state.ordinal()) {
                // Ordinal 0 yields INITIALIZING for the first 100 ms after the first sample, then
                // STATIONARY unless the evidence is MOTION.
                case 0:
                    if (timestampNanos - detector.firstSampleNanos < 100000000L) {
                        nextState = StationaryState.INITIALIZING;
                    } else if (evidence != MotionEvidence.MOTION) {
                        nextState = StationaryState.STATIONARY;
                    } else {
                        nextState = StationaryState.MAYBE_MOVING;
                    }
                    break;
                case 1:
                    if (evidence != MotionEvidence.MOTION) {
                        nextState = StationaryState.STATIONARY;
                    } else {
                        nextState = StationaryState.MAYBE_MOVING;
                    }
                    break;
                // Ordinal 2 turns STATIONARY on STILL and becomes MOVING only after MOTION has
                // lasted 120 ms; for example, 80 ms of MOTION keeps MAYBE_MOVING.
                case 2:
                    if (evidence == MotionEvidence.STILL) {
                        nextState = StationaryState.STATIONARY;
                    } else if (evidence != MotionEvidence.MOTION || evidenceAge < 120000000L) {
                        nextState = StationaryState.MAYBE_MOVING;
                    } else {
                        nextState = StationaryState.MOVING;
                    }
                    break;
                case 3:
                    // Ordinal 3 leaves MOVING after 250 ms of STILL, or when the evidence is not
                    // MOTION and the last MOTION was at least 1 s ago.
                    if (evidence == MotionEvidence.STILL && evidenceAge >= 250000000L
                            || evidence != MotionEvidence.MOTION && timestampNanos - detector.lastMotionNanos >= 1000000000L) {
                        nextState = StationaryState.STATIONARY;
                    } else {
                        nextState = StationaryState.MOVING;
                    }
                    break;
                default:
                    throw new SessionStateException();
            }
            // The entry time and the transition count change only on an actual state change, so
            // time in state keeps growing while the state holds.
            if (nextState != detector.state) {
                detector.state = nextState;
                detector.stateEnterNanos = timestampNanos;
                detector.transitions += 1L;
            }
            StationaryState currentState = detector.state;
            long timeInState = timestampNanos - detector.stateEnterNanos;
            long transitions = detector.transitions;
            detectorState = new DetectorSnapshot(currentState, evidence, rms, variance, accelMean, accelStd, deviation, timeInState, transitions);
            detector.snapshot = detectorState;
        }

        this.frameCount += 1L;
        Vector3 acc = (Vector3) this.extraOrLastAccel;
        // World acceleration is the rotated accel minus gravity on z, computed only once tracking
        // has started; otherwise it stays zero.
        if (acc != null && trackingState != TrackingState3.INITIALIZING && trackingState != TrackingState3.UNINITIALIZED) {
            worldAccel = orientation.rotate(acc).subtract(new Vector3(0.0, 0.0, 9.80665));
        }
        samples.addLast(new OrientationSample(timestampNanos, orientation, worldAccel));
        // se conservan 3 s de historial
        while (!samples.isEmpty() && ((OrientationSample) samples.first()).timestampNanos < timestampNanos - 3000000000L) {
            samples.removeFirst();
        }
        long frames = this.frameCount;
        // The snapshot is built from values read after this sample's updates, so it describes the
        // state after this sample.
        this.changedOrSnapshot = new ImuSnapshot(timestampNanos, orientation, angularVelocity, confidence, trackingState, yaw, pitch, roll, gyroBias, accelNorm, stationaryCandidate, detectorState, worldAccel, frames);
    }

    /**
     * Returns the newest rotation for times at or after the last sample, and null for an empty
     * history or times at or before the first sample; in between, it interpolates.
     */
    public Quaternion orientationAt(long timestampNanos) {
        ErrorCache samples = (ErrorCache) this.sizeInfoOrSamples;
        if (!samples.isEmpty()) {
            OrientationSample newest = (OrientationSample) samples.last();
            if (timestampNanos >= newest.timestampNanos) {
                return newest.rotation;
            }
            if (timestampNanos > ((OrientationSample) samples.first()).timestampNanos) {
                // Binary search + slerp
                int hi = samples.size() - 1;
                int lo = 0;
                // Sample lo stays at or before the time and sample hi after it, until they are
                // adjacent; the shift binds after the addition. For example, times 0, 10, 20, 30
                // and a query of 25 give lo 2, hi 3 and t 0.5.
                while (hi - lo > 1) {
                    int mid = lo + hi >>> 1;
                    if (((OrientationSample) samples.get(mid)).timestampNanos <= timestampNanos) {
                        lo = mid;
                        continue;
                    }
                    hi = mid;
                }
                OrientationSample start = (OrientationSample) samples.get(lo);
                OrientationSample end = (OrientationSample) samples.get(hi);
                long startNanos = start.timestampNanos;
                double t = (double) (timestampNanos - startNanos) / (end.timestampNanos - startNanos);
                return OrientationMath.slerp(start.rotation, end.rotation, t);
            }
        }
        return null;
    }

    /**
     * Rebuilds the tracking side. It clears the history, acceleration, snapshot and frame count,
     * puts the detector back to INITIALIZING with a NaN magnitude, and replaces the filter with a
     * new one built from the stored config.
     */
    public void reset() {
        ((ErrorCache) sizeInfoOrSamples).clear();
        extraOrLastAccel = null;
        changedOrSnapshot = null;
        frameCount = 0L;
        DetectorState detector = (DetectorState) this.fontResolverOrDetector;
        detector.window.clear();
        detector.accelMagnitude = Double.NaN;
        StationaryState state = detector.state = StationaryState.INITIALIZING;
        detector.stateEnterNanos = 0L;
        detector.evidenceSinceNanos = 0L;
        MotionEvidence evidence = detector.evidence = MotionEvidence.NEUTRAL;
        detector.lastMotionNanos = 0L;
        detector.transitions = 0L;
        detector.firstSampleNanos = null;
        detector.snapshot = new DetectorSnapshot(state, evidence, 0.0, 0.0, 0.0, 0.0, 0.0, 0L, 0L);
        densityOrFilter = new OrientationFilter((OrientationFilterConfig) layoutDirectionOrConfig);
    }

    /**
     * Trapezoidally integrates world acceleration over samples after startNanos up to endNanos and
     * returns the length of the summed vector. It returns null with fewer than 2 samples, a start
     * earlier than the oldest sample, or an end that is not after the start.
     */
    public Double distanceBetween(long startNanos, long endNanos) {
        ErrorCache samples = (ErrorCache) this.sizeInfoOrSamples;
        int count = samples.size();
        OrientationSample previous = null;
        if (count >= 2 && startNanos >= ((OrientationSample) samples.first()).timestampNanos && endNanos > startNanos) {
            Iterator iterator = samples.iterator();
            Vector3 integrated = Vector3.ZERO;
            while (iterator.hasNext()) {
                OrientationSample sample = (OrientationSample) iterator.next();
                long time = sample.timestampNanos;
                // The first interval is measured from max(previous time, startNanos); for example,
                // previous at 0 ms, sample at 10 ms and start at 4 ms give a 6 ms width.
                if (time > startNanos) {
                    if (time > endNanos) {
                        break;
                    }
                    if (previous != null) {
                        // integración trapezoidal
                        integrated = integrated.add(previous.linearAccel.add(sample.linearAccel).scale((sample.timestampNanos - Math.max(previous.timestampNanos, startNanos)) * 0.5 * 1e-09));
                    }
                }
                // previous follows every sample, including those before the start, so the first
                // sample in range pairs with the last one before it.
                previous = sample;
            }
            double x = integrated.x;
            double y = integrated.y;
            double z = integrated.z;
            return Math.sqrt(z * z + (y * y + x * x));
        }
        return null;
    }
}
