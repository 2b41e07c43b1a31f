/*
 * Estimates a device pose once per frame by combining orientation snapshots from an orientation
 * source with an AR session's rotation, gravity and position. [resetAt] seeds the reference
 * orientation that every relative pose is measured against, and [update] then runs once per frame.
 * Each update first builds IMU and source rotations relative to that reference. It then records
 * the angular error against the AR rotation and, while running, passes each AR position step
 * through a guard before adding it to the published position. The published position is smoothed
 * between frames, and the call returns the pose plus diagnostics. All per-session state is kept in
 * the tracker, the smoother and the drift window and is changed only by these calls.
 */
package app.tracking;

import app.camera.SmoothingSegment;
import sensors.SensorQueue;
import app.text.boundary.MathUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import tracking.align.PoseMath;
import tracking.pose.Quaternion;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-session tracker state. Call [resetAt] to re-seed the reference orientation,
 * and [update] every frame to advance the pose state.
 */
public final class MotionTracker {
    /**
     * Reference orientation; null until seeded by [resetAt] or by [update] after a reseed request.
     * Being volatile, a write in [resetAt] is seen by a later [update] on another thread.
     */
    public volatile Quaternion lastPose;

    /**
     * Set by [resetAt] when no seed orientation was available, so the next [update] whose IMU
     * snapshot is tracking adopts that snapshot's orientation as the reference.
     */
    public boolean needsReseed;

    /**
     * Last camera-vertical decision, kept between frames so the tilt test can use different engage
     * and release thresholds.
     */
    public boolean cameraVerticalLatched;

    /**
     * Timestamp of the previous frame; it starts at zero, so the first frame takes the 30 fps
     * fallback interval.
     */
    public long lastTimestampNanos;

    public double dampedValue;

    /**
     * Supplies IMU snapshots, orientation at a timestamp, readiness, windowed acceleration
     * magnitude and confidence.
     */
    public final OrientationSource arSource;
    /**
     * Read by the smoother as a nanosecond value; it is wall time, separate from the frame
     * timestamps.
     */
    public final Function0 clock;

    /**
     * Holds the position guard state: published position, last AR anchor, position history,
     * calibration and loss timers, pending catch-up, blend remainder and counters.
     */
    public final OrientationTracker imuState;

    public final TrackerConfig quiescenceThresholds;

    /**
     * Interpolation segment toward the published position, plus the time of the last smoothed
     * frame; Long.MIN_VALUE marks that no frame has been smoothed yet.
     */
    public final SensorSnapshot positionSmoother;

    /**
     * Duration of the last frame in seconds, always within 1/120 to 1/10 s.
     */
    public double frameIntervalSec;

    /**
     * Angular-error history against the AR rotation: frame offset, base time, timestamped samples
     * and the last computed statistics.
     */
    public final DriftWindow sampleHistory;
    public volatile boolean initialized;
    /**
     * When false, [update] pins the smoothing segment to the published position instead of
     * interpolating toward it.
     */
    public volatile boolean smoothingEnabled;

    public MotionTracker(final OrientationSource arSource) {
        Function0 nanoClock = NanoTimeSource.NANO_TIME;
        this.arSource = arSource;
        this.clock = nanoClock;
        this.imuState = new OrientationTracker();
        this.quiescenceThresholds = new TrackerConfig();
        SensorSnapshot smoother = new SensorSnapshot();
        Vector3 zero;
        // A zero-length segment at the origin with zero duration, so reading it yields the origin
        // until the first target arrives.
        smoother.segment = new SmoothingSegment(zero = Vector3.ZERO, zero, 0L, 0L);
        smoother.lastFrameNanos = Long.MIN_VALUE;
        this.positionSmoother = smoother;
        // Default interval before two increasing timestamps have been seen.
        this.frameIntervalSec = 1.0 / 30.0;
        this.sampleHistory = new DriftWindow();
        this.initialized = true;
        this.smoothingEnabled = true;
    }

    /**
     * Advance by one frame and return the published [TrackingPose] together with diagnostics.
     */
    public final PoseResult update(final boolean running,
                                   final String modeName,
                                   final long timestampNanos,
                                   final int displayRotation,
                                   final int cameraSensorOrientation,
                                   final TrackingState2 arTrackingState,
                                   final Quaternion arRotation,
                                   final Vector3 arPosition,
                                   final Quaternion arRotationNow,
                                   final Vector3 arGravityNow) {
        // Re-seed the reference orientation from the IMU once it is tracking.
        final ImuSnapshot imuSnap = this.arSource.getLatestSnapshot();
        // Reseeding waits for a tracking snapshot, so a reset made before the IMU converges does
        // not leave a null reference for good.
        if (this.needsReseed && imuSnap != null && imuSnap.isTracking()) {
            this.lastPose = imuSnap.orientation;
            this.needsReseed = false;
        }

        // The volatile field is read once, so every use in this frame sees the same reference even
        // if [resetAt] runs at the same time.
        final Quaternion localPose = this.lastPose;

        // IMU pose relative to the reference orientation, in the camera frame.
        final Quaternion align = PoseMath.cameraAlignment(displayRotation, cameraSensorOrientation);
        // With no tracking IMU snapshot or no reference, sensorPoseOpt stays null; later this
        // suppresses the published pose and limits the heading remap to the camera pose.
        final boolean imuTracking = imuSnap != null && imuSnap.isTracking();
        // The relative IMU rotation is composed with the camera alignment for the current display
        // and sensor rotations, and only the rotation part of the result is kept.
        final Quaternion sensorPoseOpt = imuTracking
                ? localPose == null ? null :
                (Quaternion) PoseMath.compose(
                        relativePose(localPose, imuSnap.orientation, displayRotation), align).rotation
                : null;

        // Source pose at the frame timestamp, relative to the reference orientation.
        final Quaternion localPoseOpt = this.arSource.orientationAt(timestampNanos);
        // Same construction as the sensor pose, but from the source orientation at the exact frame
        // timestamp; it is null when the source has nothing for that time or no reference exists.
        final Quaternion cameraPoseOpt = localPoseOpt != null
                ? localPose == null ? null :
                (Quaternion) PoseMath.compose(
                        relativePose(localPose, localPoseOpt, displayRotation), align).rotation
                : null;

        // Frame interval from the timestamp delta (clamped); falls back to 30 fps.
        final long prevTimestampNanos = this.lastTimestampNanos;
        // Example: timestamps 33,333,333 ns apart give 0.0333 s. A 5 ms gap is clamped up to 1/120
        // s and a 200 ms gap down to 0.1 s. A first frame, a repeated timestamp or a backward
        // timestamp uses 1/30 s.
        if (prevTimestampNanos > 0L && timestampNanos > prevTimestampNanos) {
            this.frameIntervalSec = MathUtil.clamp(
                    (timestampNanos - prevTimestampNanos) / 1_000_000_000.0,
                    1.0 / 120.0,
                    1.0 / 10.0);
        } else {
            this.frameIntervalSec = 1.0 / 30.0;
        }
        // Stored after the interval is computed, so the next frame measures from this one.
        this.lastTimestampNanos = timestampNanos;

        // Orientation error between ARCore and the engine pose; updated only while ARCore is tracking.
        final Stats orientationStats;
        // Error samples are taken only when the camera pose, the AR rotation and AR tracking are
        // all present; other frames reuse the last statistics.
        if (cameraPoseOpt != null && arRotation != null
                && arTrackingState == TrackingState2.TRACKING) {
            final DriftWindow history = this.sampleHistory;
            final ArrayList samples = history.samples;
            Quaternion offset = history.anchor;
            // The first tracked sample after a reset fixes offset = arRotation × conj(cameraPose),
            // which maps one frame onto the other. That first sample's error is therefore near
            // zero, and later samples measure drift away from it.
            if (offset == null) {
                offset = arRotation.multiplyNormalized(cameraPoseOpt.conjugate()).normalized();
                history.anchor = offset;
                // Base time for the one-second baseline and for elapsed time; it changes only when
                // the anchor is cleared by [resetAt].
                history.baseTimeNanos = timestampNanos;
            }
            // Residual rotation conj(ar) × offset × camera. The absolute w is used because q and
            // −q encode the same rotation.
            final double w = Math.abs(arRotation.conjugate()
                    .multiplyNormalized(offset)
                    .multiplyNormalized(cameraPoseOpt)
                    .normalized().w);
            // The angle is 2·acos(w) in degrees, with w clamped to 1 so rounding cannot produce
            // NaN. Example: w = 0.9999619 gives acos ≈ 0.008727 rad, doubled to 0.017453 rad,
            // which is 1.0°.
            final double errorDegrees = Math.acos(w > 1.0 ? 1.0 : w) * 2.0 * 180.0 / Math.PI;
            // History is capped at 20,000 samples; after that the current error is still reported
            // but no longer enters the statistics.
            if (samples.size() < 20000) {
                samples.add(new TimedSample(errorDegrees, timestampNanos));
            }
            final ArrayList allValues = new ArrayList<>(f8.o_2.d0(samples));
            for (int index = 0; index < samples.size(); index++) {
                allValues.add(Double.valueOf(((TimedSample) samples.get(index)).value));
            }
            final List sortedAll = f8.n_2.y0(allValues);
            // Samples from the first second after the reference was taken form the baseline.
            final ArrayList baselineSamples = new ArrayList<>();
            // Baseline samples are those taken within 1 s of the base time. This always includes
            // the sample that set the anchor.
            for (int index = 0; index < samples.size(); index++) {
                final Object sample = samples.get(index);
                if ((((TimedSample) sample).timestampNanos - history.baseTimeNanos) * 1e-09 <= 1.0) {
                    baselineSamples.add(sample);
                }
            }
            final ArrayList baselineValues = new ArrayList<>(f8.o_2.d0(baselineSamples));
            for (int index = 0; index < baselineSamples.size(); index++) {
                baselineValues.add(Double.valueOf(((TimedSample) baselineSamples.get(index)).value));
            }
            final List sortedBaseline = f8.n_2.y0(baselineValues);
            // Baseline median at index size/2, which is the upper middle for even counts (four
            // values → index 2).
            final double baselineMedian = ((Number) sortedBaseline.get(sortedBaseline.size() / 2)).doubleValue();
            final double elapsedSec = (timestampNanos - history.baseTimeNanos) * 1e-09;
            final int count = samples.size();
            // Index (n−1)·0.5 truncated, which is the lower middle for even counts (n = 4 → index
            // 1). For p95, n = 100 gives 94.05 → index 94; with one sample every statistic reads
            // index 0.
            final double median = ((Number) sortedAll.get((int) ((sortedAll.size() - 1) * 0.5))).doubleValue();
            final double p95 = ((Number) sortedAll.get((int) ((sortedAll.size() - 1) * 0.95))).doubleValue();
            final double max = ((Number) f8.n_2.t0(sortedAll)).doubleValue();
            Double at30;
            final Double drift30;
            // 30-second drift needs at least 31 s elapsed and a median from the window. It is
            // reported as that median minus the baseline median; otherwise it is null.
            if (elapsedSec >= 31.0 && (at30 = DriftWindow.medianErrorAt(history, 30.0)) != null) {
                drift30 = at30 - baselineMedian;
            } else {
                drift30 = null;
            }
            Double at60;
            final Double drift60;
            // Same rule at 60 s, needing 61 s elapsed.
            if (elapsedSec >= 61.0 && (at60 = DriftWindow.medianErrorAt(history, 60.0)) != null) {
                drift60 = at60 - baselineMedian;
            } else {
                drift60 = null;
            }
            orientationStats = new Stats(count, errorDegrees, median, p95, max, drift30, drift60, elapsedSec);
            // Cached so frames without AR tracking still report the latest statistics.
            history.stats = orientationStats;
        } else {
            // Null before the first tracked sample and after [resetAt].
            orientationStats = this.sampleHistory.stats;
        }

        TrackerOutput output;
        // The position pipeline runs only while running with a reference; otherwise output is null
        // and smoothing is skipped.
        if (running && localPose != null) {
            final OrientationTracker tracker = this.imuState;
            final boolean arTracking = arTrackingState == TrackingState2.TRACKING;
            DetectorSnapshot movementInfo;
            StationaryState stationaryState;
            // A missing snapshot, movement block or state counts as INITIALIZING, which blocks
            // catch-up and yields the INITIALIZING phase.
            if (imuSnap == null || (movementInfo = imuSnap.movement) == null
                    || (stationaryState = movementInfo.state) == null) {
                stationaryState = StationaryState.INITIALIZING;
            }
            final OrientationSource source = this.arSource;
            final DetectorSnapshot movement = imuSnap != null ? imuSnap.movement : null;
            final Double gyroRms = movement != null ? movement.gyroRmsRadPerSec : null;
            final MotionEvidence evidence = movement != null ? movement.evidence : null;
            // True while linear acceleration is not quiescent.
            final Boolean linearMotion;
            // Linear motion means acceleration standard deviation above 0.12 m/s² or mean
            // deviation beyond ±0.5 m/s². It is null without movement data, so the
            // rotation-settling check, which needs an explicit false, cannot fire.
            if (movement != null) {
                final double accel = movement.accelMagnitudeStdMps2;
                linearMotion = accel > 0.12 || Math.abs(movement.accelMeanDeviationMps2) > 0.5;
            } else {
                linearMotion = null;
            }

            // Camera-vertical latch with hysteresis: engage above 65°, release at or below 50°.
            Quaternion imuOrientation;
            final boolean cameraVertical;
            if (imuSnap != null && (imuOrientation = imuSnap.orientation) != null) {
                // Example: unlatched at 60° stays false, and 70° latches. While latched, 55° stays
                // vertical and 50° releases. Without an IMU orientation the previous decision is
                // kept.
                final double tiltDegrees = Math.toDegrees(Math.abs(OrientationMath.pitchOf(imuOrientation)));
                cameraVertical = this.cameraVerticalLatched ? tiltDegrees > 50.0 : tiltDegrees > 65.0;
                this.cameraVerticalLatched = cameraVertical;
            } else {
                cameraVertical = this.cameraVerticalLatched;
            }

            // Heading remap from ARCore's horizontal frame into the engine's, when gravity is known.
            BlendedStepFunction remap;
            // A remap is built only with an AR rotation, an engine pose (camera pose first, else
            // sensor pose), a usable gravity vector, a ready source and a usable heading on both
            // sides. Otherwise AR steps are added unrotated.
            remapBlock: {
                if (arRotationNow != null) {
                    Quaternion enginePose = cameraPoseOpt;
                    if (enginePose == null) {
                        if (sensorPoseOpt == null) {
                            remap = null;
                            break remapBlock;
                        }
                        enginePose = sensorPoseOpt;
                    }
                    if (arGravityNow != null && this.arSource.isReady()) {
                        final Vector3 gravityDir = OrientationMath.normalized(arGravityNow);
                        if (gravityDir != null) {
                            final Vector3 forward = OrientationMath.DOWN_AXIS;
                            final Vector3 arForward = arRotationNow.rotate(forward);
                            // Projects the AR forward axis onto the plane orthogonal to gravity: h
                            // = f − g(f·g).
                            final Vector3 arHorizontal = arForward.subtract(
                                    gravityDir.scale(OrientationMath.dot(arForward, gravityDir)));
                            final Vector3 arHeading;
                            // A squared length under 0.04 means a horizontal part shorter than 0.2
                            // of the unit axis. The view is then too close to the gravity
                            // direction for a stable heading.
                            if (OrientationMath.dot(arHorizontal, arHorizontal) < 0.04) {
                                arHeading = null;
                            } else {
                                arHeading = OrientationMath.normalized(arHorizontal);
                            }
                            if (arHeading != null) {
                                // Completes the AR horizontal basis with heading × gravity.
                                final Vector3 arSide = OrientationMath.cross(arHeading, gravityDir);
                                // The engine up direction is the +Z axis taken through the inverse
                                // screen rotation and then the camera alignment.
                                final Vector3 engineUp = align.rotate(OrientationMath.screenRotation(displayRotation)
                                        .conjugate().rotate(new Vector3(0.0, 0.0, 1.0)));
                                final Vector3 engineForward = enginePose.rotate(forward);
                                final Vector3 engineHorizontal = engineForward.subtract(
                                        engineUp.scale(OrientationMath.dot(engineForward, engineUp)));
                                final Vector3 engineHeading;
                                // Same 0.2-length cutoff for the engine heading.
                                if (OrientationMath.dot(engineHorizontal, engineHorizontal) < 0.04) {
                                    engineHeading = null;
                                } else {
                                    engineHeading = OrientationMath.normalized(engineHorizontal);
                                }
                                if (engineHeading != null) {
                                    final Vector3 engineSide = OrientationMath.cross(engineHeading, engineUp);
                                    // Built from both horizontal bases, gravity and the engine up
                                    // vector. Its invoke is what turns AR displacements into the
                                    // published frame below.
                                    remap = new BlendedStepFunction(gravityDir, this, engineHeading, arHeading,
                                            engineSide, arSide, engineUp);
                                } else {
                                    remap = null;
                                }
                            } else {
                                remap = null;
                            }
                        } else {
                            remap = null;
                        }
                    } else {
                        remap = null;
                    }
                } else {
                    remap = null;
                }
            }

            // Captured before this frame changes any tracker state; the anchor and its time still
            // describe the previous frame here.
            final Vector3 publishedBefore = tracker.published;
            final Long anchorTime = tracker.anchorTime;
            final boolean guardEnabled = tracker.guardEnabled;
            // With the IMU gate off, stillness detection is ignored and every frame counts as
            // moving.
            if (!tracker.imuGateEnabled) {
                stationaryState = StationaryState.MOVING;
            }
            if (!arTracking) {
                // lastTime marks the first frame of the current AR loss.
                final Long lostSince = tracker.lastTime;
                final long lostSinceNanos;
                if (lostSince != null) {
                    lostSinceNanos = lostSince;
                } else {
                    tracker.lastTime = timestampNanos;
                    lostSinceNanos = timestampNanos;
                }
                // After trackingLossResetNanos of continuous loss, calibration must run again from
                // the start, using the full first-time window.
                if (timestampNanos - lostSinceNanos >= tracker.trackingLossResetNanos) {
                    tracker.firstTime = null;
                    tracker.calibratedOnce = false;
                }
            } else {
                // Tracking clears the loss timer. A vertical camera restarts the calibration
                // clock, so calibration resumes only after the device is lowered again.
                tracker.lastTime = null;
                if (cameraVertical) {
                    tracker.firstTime = null;
                } else if (tracker.firstTime == null) {
                    tracker.firstTime = timestampNanos;
                }
            }
            final long calibrationNanos;
            // The first calibration uses calibrationNanos; once it has completed,
            // recalibrationNanos applies.
            if (tracker.calibratedOnce) {
                calibrationNanos = tracker.recalibrationNanos;
            } else {
                calibrationNanos = tracker.calibrationNanos;
            }
            final boolean calibrating;
            if (guardEnabled && calibrationNanos > 0L && arTracking && !cameraVertical) {
                final Long start = tracker.firstTime;
                // Example: a 1 s window started at 10.0 s, with the frame at 10.4 s, gives 0.4 s
                // elapsed, so calibration is still running. A null start would count as zero
                // elapsed.
                calibrating = timestampNanos - (start != null ? start.longValue() : timestampNanos) < calibrationNanos;
            } else {
                calibrating = false;
            }
            // Set only on a tracked, non-vertical frame past the window, which switches later
            // windows to the recalibration length.
            if (arTracking && !cameraVertical && !calibrating) {
                tracker.calibratedOnce = true;
            }

            // ARCore position is used only while tracking and finite.
            Vector3 arPositionValid = arPosition;
            // The !(abs ≤ MAX_VALUE) form rejects both infinity and NaN, because every comparison
            // with NaN is false.
            if (arPosition == null || !arTracking || !(Math.abs(arPosition.x) <= Double.MAX_VALUE)
                    || !(Math.abs(arPosition.y) <= Double.MAX_VALUE) || !(Math.abs(arPosition.z) <= Double.MAX_VALUE)) {
                arPositionValid = null;
            }
            if (arPositionValid != null) {
                // History keeps positions from the last 2·(dynamics window + velocity interval),
                // which covers both velocity estimates below. It is cleared when the position is
                // invalid, so velocity needs fresh positions after a gap.
                tracker.history.addLast(new TimedVector(timestampNanos, arPositionValid));
                while (!tracker.history.isEmpty()) {
                    if (((TimedVector) tracker.history.first()).timestampNanos
                            >= timestampNanos - (tracker.dynamicsWindowNanos + tracker.velocityIntervalNanos) * 2) {
                        break;
                    }
                    tracker.history.removeFirst();
                }
            } else {
                tracker.history.clear();
            }
            final Vector3 anchor = tracker.anchor;
            final Vector3 arStep;
            // The step runs from the previous frame's valid position to this one; it is zero when
            // either end is missing.
            if (arPositionValid != null && anchor != null) {
                arStep = arPositionValid.subtract(anchor);
            } else {
                arStep = Vector3.ZERO;
            }
            // IMU acceleration magnitude over the same window that the AR dynamics cover.
            final Double imuDynamics = source.getAccelMagnitudeAt(timestampNanos - tracker.dynamicsWindowNanos, timestampNanos);

            // ARCore velocity change over the dynamics window, from the position history.
            final long interval = tracker.velocityIntervalNanos;
            final Vector3 currentPos = tracker.positionAt(timestampNanos);
            final Vector3 velocityNow;
            Vector3 previousPos;
            if (currentPos != null && (previousPos = tracker.positionAt(timestampNanos - interval)) != null) {
                // Finite-difference velocity. Example: 0.05 m over a 100 ms interval is scaled by
                // 1e9/1e8 = 10, giving 0.5 m/s.
                velocityNow = currentPos.subtract(previousPos).scale(1E09 / interval);
            } else {
                velocityNow = null;
            }
            final Double arDynamics;
            // AR dynamics is the magnitude of the velocity change between now and one dynamics
            // window earlier. It is null when either velocity lacks history.
            if (velocityNow != null) {
                final long earlier = timestampNanos - tracker.dynamicsWindowNanos;
                final long earlierInterval = tracker.velocityIntervalNanos;
                final Vector3 earlierPos = tracker.positionAt(earlier);
                final Vector3 velocityBefore;
                Vector3 earlierPrevPos;
                if (earlierPos != null && (earlierPrevPos = tracker.positionAt(earlier - earlierInterval)) != null) {
                    velocityBefore = earlierPos.subtract(earlierPrevPos).scale(1E09 / earlierInterval);
                } else {
                    velocityBefore = null;
                }
                if (velocityBefore != null) {
                    final Vector3 change = velocityNow.subtract(velocityBefore);
                    final double x = change.x;
                    final double y = change.y;
                    final double z = change.z;
                    arDynamics = Math.sqrt(z * z + (y * y + x * x));
                } else {
                    arDynamics = null;
                }
            } else {
                arDynamics = null;
            }

            // Catch-up is armed only while catch-up and gating are on, the position is valid, the
            // camera is not vertical, calibration is over, and the state is MAYBE_MOVING or
            // MOVING. Any other frame drops a pending catch-up.
            if (tracker.catchUpEnabled && tracker.imuGateEnabled && arPositionValid != null
                    && !cameraVertical && !calibrating
                    && stationaryState != StationaryState.STATIONARY
                    && stationaryState != StationaryState.INITIALIZING) {
                // On the first MAYBE_MOVING frame, records the start point (previous anchor, or
                // the current position if none) and its time.
                if (stationaryState == StationaryState.MAYBE_MOVING && tracker.pendingCatchUp == null) {
                    tracker.pendingCatchUp = anchor == null ? arPositionValid : anchor;
                    tracker.pendingCatchUpStartNanos = anchorTime != null ? anchorTime.longValue() : timestampNanos;
                }
            } else {
                tracker.pendingCatchUp = null;
            }

            // Checks run in a fixed order, and the first matching reason wins. Only CONFIRMED adds
            // the AR step to the published position.
            GuardOutcome outcome;
            decide: {
                if (arPositionValid == null) {
                    // A null input means unavailable; a non-null position discarded above (not
                    // tracking or non-finite) means not tracking.
                    final String reason = arPosition == null ? "ARCORE_UNAVAILABLE" : "ARCORE_NOT_TRACKING";
                    outcome = new GuardOutcome(GuardVerdict.REJECTED, reason);
                } else if (cameraVertical) {
                    outcome = new GuardOutcome(GuardVerdict.REJECTED, "CAMERA_VERTICAL");
                } else if (calibrating) {
                    outcome = new GuardOutcome(GuardVerdict.REJECTED, "ARCORE_CALIBRATING");
                } else if (anchor != null && anchorTime != null) {
                    final String stationaryReason = "IMU_STATIONARY";
                    // Unguarded mode still needs MOVING, but skips every plausibility check.
                    if (!guardEnabled) {
                        if (stationaryState == StationaryState.MOVING) {
                            outcome = new GuardOutcome(GuardVerdict.CONFIRMED, "UNGUARDED");
                        } else {
                            outcome = new GuardOutcome(GuardVerdict.REJECTED, "IMU_STATIONARY");
                        }
                    } else {
                        final SensorQueue filter = tracker.filter;
                        final long anchorTimeNanos = anchorTime;
                        final Number lastRotationDominant = tracker.lastRotationDominantNanos;
                        final Long sinceRotationDominant;
                        if (lastRotationDominant != null) {
                            sinceRotationDominant = timestampNanos - lastRotationDominant.longValue();
                        } else {
                            sinceRotationDominant = null;
                        }
                        final Object filterValue = filter.value;
                        // MAYBE_MOVING gets its own reason so diagnostics can tell it apart from
                        // STATIONARY and INITIALIZING.
                        if (stationaryState != StationaryState.MOVING) {
                            final String reason = stationaryState == StationaryState.MAYBE_MOVING
                                    ? "IMU_NOT_CONFIRMED_MOVING" : stationaryReason;
                            outcome = new GuardOutcome(GuardVerdict.REJECTED, reason);
                        } else if (!imuTracking) {
                            outcome = new GuardOutcome(GuardVerdict.REJECTED, "IMU_NOT_READY");
                        } else {
                            final double dt = (timestampNanos - anchorTimeNanos) * 1e-09;
                            // A non-positive time since the anchor falls through to
                            // INVALID_SAMPLE.
                            if (!(dt <= 0.0)) {
                                final double stepX = arStep.x;
                                final double stepZ = arStep.z;
                                final double stepY = arStep.y;
                                if (Math.abs(stepX) <= Double.MAX_VALUE && Math.abs(stepY) <= Double.MAX_VALUE
                                        && Math.abs(stepZ) <= Double.MAX_VALUE) {
                                    final double x = arStep.x;
                                    // Example: a step of (0.03, 0, 0.04) is 0.05 m; over 0.0333 s
                                    // that is 1.5 m/s, under the 3 m/s limit.
                                    final double speed = Math.sqrt(stepZ * stepZ + (stepY * stepY + x * x)) / dt;
                                    if (speed > 3.0) {
                                        outcome = new GuardOutcome(GuardVerdict.REJECTED, "IMPLAUSIBLE_ARCORE_STEP");
                                        break decide;
                                    }
                                    // If the IMU reports evidence other than MOTION and the AR
                                    // step is under 0.03 m/s, the step is treated as drift.
                                    if (evidence != null && evidence != MotionEvidence.MOTION && speed < 0.03) {
                                        outcome = new GuardOutcome(GuardVerdict.REJECTED, "IMU_QUIET_DRIFT");
                                        break decide;
                                    }
                                    // Example: at 1.0 rad/s gyro RMS, any speed up to 0.45 m/s is
                                    // attributed to rotation. At or below 0.05 rad/s this check is
                                    // off.
                                    if (gyroRms != null && gyroRms > 0.05 && speed <= gyroRms * 0.45) {
                                        outcome = new GuardOutcome(GuardVerdict.REJECTED, "ROTATION_DOMINANT");
                                        break decide;
                                    }
                                    // For 600 ms after a rotation-dominant frame, steps are
                                    // rejected while the accelerometer explicitly reports no
                                    // linear motion.
                                    if (sinceRotationDominant != null && sinceRotationDominant < 600_000_000L
                                            && Intrinsics.areEqual(linearMotion, Boolean.FALSE)) {
                                        outcome = new GuardOutcome(GuardVerdict.REJECTED, "ROTATION_SETTLING");
                                        break decide;
                                    }
                                    if (imuDynamics != null && arDynamics != null && arDynamics > imuDynamics + 0.5) {
                                        // UNCERTAIN is not CONFIRMED, so the step is not
                                        // published; it still moves the anchor.
                                        outcome = new GuardOutcome(GuardVerdict.UNCERTAIN, "ARCORE_DYNAMICS_EXCEED_IMU");
                                        break decide;
                                    }
                                    outcome = new GuardOutcome(GuardVerdict.CONFIRMED, "MOVING_CONSISTENT");
                                    break decide;
                                }
                            }
                            outcome = new GuardOutcome(GuardVerdict.REJECTED, "INVALID_SAMPLE");
                        }
                    }
                } else {
                    outcome = new GuardOutcome(GuardVerdict.REJECTED, "ANCHOR_ACQUIRED");
                }
            }
            if (outcome.reason.equals("ROTATION_DOMINANT")) {
                // Recorded so the settling check can measure time since rotation last dominated.
                tracker.lastRotationDominantNanos = timestampNanos;
            }

            // Once motion is confirmed, the displacement accumulated while MAYBE_MOVING is
            // blended in, if it is plausible in distance, duration and speed.
            final Vector3 pending = tracker.pendingCatchUp;
            // The catch-up is consumed on the first MOVING frame whatever the verdict; if the
            // checks below fail, it is discarded.
            if (stationaryState == StationaryState.MOVING && pending != null) {
                tracker.pendingCatchUp = null;
                // Runs from the start point to the previous frame's anchor, not to the current
                // position, because the current step is published separately.
                final Vector3 catchDelta = (anchor == null ? pending : anchor).subtract(pending);
                final double x = catchDelta.x;
                final double y = catchDelta.y;
                final double z = catchDelta.z;
                final double catchDist = Math.sqrt(z * z + (y * y + x * x));
                long catchDt = timestampNanos - tracker.pendingCatchUpStartNanos;
                // Clamped to at least 1 ns so the speed division below is never by zero.
                if (catchDt < 1L) {
                    catchDt = 1L;
                }
                // Example: 0.3 m over 0.5 s is 0.6 m/s, accepted only if within maxCatchUpSpeed,
                // maxCatchUpDistance and maxCatchUpNanos. The delta goes into the blend remainder,
                // not straight into the published position.
                if (outcome.verdict == GuardVerdict.CONFIRMED
                        && catchDist > 0.0 && catchDist <= tracker.maxCatchUpDistance
                        && catchDt <= tracker.maxCatchUpNanos
                        && catchDist / (catchDt * 1e-09) <= tracker.maxCatchUpSpeed) {
                    tracker.blendRemainder = tracker.blendRemainder.add(
                            remap != null ? (Vector3) remap.invoke(catchDelta) : catchDelta);
                    // Restarts the blend period even if some remainder from an earlier catch-up is
                    // still pending.
                    tracker.blendRemainingNanos = tracker.catchUpBlendNanos;
                    tracker.catchUpCount += 1L;
                }
            }
            if (outcome.verdict == GuardVerdict.CONFIRMED) {
                // Published position accumulates remapped, confirmed steps only.
                tracker.published = tracker.published.add(remap != null ? (Vector3) remap.invoke(arStep) : arStep);
            } else if (arPositionValid != null && anchor != null
                    && (arStep.x != 0.0 || arStep.y != 0.0 || arStep.z != 0.0)) {
                // Counts nonzero steps that were measured but withheld.
                tracker.silentCount += 1L;
            }
            if (arPositionValid != null) {
                // The anchor advances every frame whatever the verdict, so a rejected step is
                // dropped rather than carried into the next one.
                tracker.anchor = arPositionValid;
            } else {
                tracker.anchor = null;
            }
            tracker.anchorTime = arPositionValid != null ? Long.valueOf(timestampNanos) : null;
            if (!Intrinsics.areEqual(tracker.published, publishedBefore) && outcome.verdict != GuardVerdict.CONFIRMED) {
                tracker.repositionCount += 1L;
            }

            // Spread the pending catch-up remainder over the remaining blend time.
            final long timeSinceAnchor = timestampNanos - (anchorTime != null ? anchorTime.longValue() : timestampNanos);
            final Vector3 remainder = tracker.blendRemainder;
            final Vector3 slewDelta;
            if (Intrinsics.areEqual(remainder, Vector3.ZERO)) {
                slewDelta = Vector3.ZERO;
            } else {
                final long remainingNanos = tracker.blendRemainingNanos;
                final double blendAlpha;
                if (remainingNanos <= 0L) {
                    // With no blend time left, the whole remainder is applied at once.
                    blendAlpha = 1.0;
                } else {
                    // Example: a 0.2 m remainder, 200 ms left and a 50 ms frame give alpha 0.25,
                    // moving 0.05 m and leaving 0.15 m and 150 ms. The next 50 ms frame gives 1/3,
                    // again 0.05 m, so the remainder is spread evenly.
                    blendAlpha = MathUtil.clamp(
                            (double) (timeSinceAnchor < 0L ? 0L : timeSinceAnchor) / remainingNanos,
                            0.0,
                            1.0);
                }
                if (blendAlpha >= 1.0) {
                    slewDelta = remainder;
                } else {
                    slewDelta = remainder.scale(blendAlpha);
                }
                tracker.published = tracker.published.add(slewDelta);
                tracker.blendRemainder = blendAlpha >= 1.0 ? Vector3.ZERO : remainder.subtract(slewDelta);
                final long left = remainingNanos - timeSinceAnchor;
                tracker.blendRemainingNanos = left < 0L ? 0L : left;
            }
            // Phase precedence is: no IMU tracking or initializing, then vertical, calibrating, AR
            // position lost while tracking, AR paused, not moving, then confirmed or uncertain.
            final TrackerPhase phase = imuTracking && stationaryState != StationaryState.INITIALIZING
                    ? cameraVertical
                            ? TrackerPhase.CAMERA_VERTICAL
                            : calibrating
                                    ? TrackerPhase.CALIBRATING
                                    : arPositionValid == null && arTracking
                                            ? TrackerPhase.ANCHOR_RECOVERING
                                            : arPositionValid == null
                                                    ? TrackerPhase.ARCORE_PAUSED
                                                    : stationaryState != StationaryState.MOVING
                                                            ? TrackerPhase.STATIONARY_FROZEN
                                                            : outcome.verdict == GuardVerdict.CONFIRMED
                                                                    ? TrackerPhase.MOVING_CONFIRMED
                                                                    : TrackerPhase.MOVING_UNCERTAIN
                    : TrackerPhase.INITIALIZING;
            // A snapshot of this frame's guard results and counters for diagnostics.
            output = new TrackerOutput(
                    timestampNanos,
                    phase,
                    tracker.published,
                    arPositionValid,
                    tracker.anchor,
                    arStep,
                    outcome.verdict,
                    outcome.reason,
                    imuDynamics,
                    arDynamics,
                    tracker.silentCount,
                    tracker.repositionCount,
                    slewDelta,
                    tracker.catchUpCount);
        } else {
            output = null;
        }

        // Smooth the published position between frames; reset it when smoothing is off.
        if (output != null) {
            if (this.smoothingEnabled) {
                final SensorSnapshot smoother = this.positionSmoother;
                final Vector3 target = this.imuState.published;
                final long nowNanos = ((Number) this.clock.invoke()).longValue();
                final long previousNanos = smoother.lastFrameNanos;
                smoother.lastFrameNanos = nowNanos;
                final SmoothingSegment segment = smoother.segment;
                // A new segment starts only when the target changes. It begins at the currently
                // interpolated point, so motion stays continuous.
                if (!target.equals((Vector3) segment.target)) {
                    // The first smoothed frame assumes 16,666,667 ns, which is one 60 Hz frame.
                    final long frameNanos = previousNanos == Long.MIN_VALUE ? 16666667L : nowNanos - previousNanos;
                    final Vector3 from = segment.positionAt(nowNanos);
                    // Segment length follows the wall-clock gap between updates, kept between
                    // 16.67 ms and 100 ms.
                    final long duration = MathUtil.clampLong(frameNanos, 16666667L, 100000000L);
                    smoother.segment = new SmoothingSegment(from, target, nowNanos, duration);
                }
            } else {
                final SensorSnapshot smoother = this.positionSmoother;
                final Vector3 position = this.imuState.published;
                // Collapses the segment onto the published position, so re-enabling starts from
                // there without a jump.
                smoother.segment = new SmoothingSegment(position, position, 0L, 0L);
                smoother.lastFrameNanos = Long.MIN_VALUE;
            }
        }

        final TrackingPose sensorPoseLocal;
        if (sensorPoseOpt != null) {
            // When not running, the pose carries rotation only, at the origin.
            final Vector3 position = running ? this.imuState.published : Vector3.ZERO;
            final String reason;
            // A degraded IMU still publishes a TRACKING pose, but with a reason attached.
            if ((imuSnap != null ? imuSnap.state : null) == TrackingState3.DEGRADED) {
                reason = "IMU_DEGRADED";
            } else {
                reason = null;
            }
            // There is no pose without a sensor rotation, even if the camera pose exists.
            sensorPoseLocal = new TrackingPose(position, sensorPoseOpt, timestampNanos, TrackingState2.TRACKING, reason);
        } else {
            sensorPoseLocal = null;
        }

        final double confidence = this.arSource.getConfidence();
        final ImuModeDiagnostics diagnostics = new ImuModeDiagnostics(
                modeName,
                imuSnap,
                confidence,
                localPose != null,
                arTrackingState,
                arRotation,
                sensorPoseOpt,
                orientationStats,
                output,
                sensorPoseLocal);
        // The pose may be null; the diagnostics are always returned.
        return new PoseResult(sensorPoseLocal, diagnostics);
    }

    /**
     * Rotation of [current] relative to [reference]. When the source is ready, the
     * reference is first re-expressed through the screen rotation's heading.
     */
    public final Quaternion relativePose(final Quaternion reference,
                                         final Quaternion current,
                                         final int displayRotation) {
        if (!this.arSource.isReady()) {
            // Without a ready source, the result is the plain relative rotation conj(reference) ×
            // current.
            return reference.conjugate().multiplyNormalized(current).normalized();
        }
        final Quaternion rotation = OrientationMath.screenRotation(displayRotation);
        final Quaternion headingBase = OrientationMath.yawFromHeading(reference, rotation);
        final Quaternion headingAxis = OrientationMath.yawFromHeading(rotation, rotation);
        // t0Aligned = headingBase × conj(headingAxis) × screenRotation, a reference built from yaw
        // terms of the reference and the screen rotation. The result is conj(t0Aligned) × current,
        // with current normalized first.
        final Quaternion t0Aligned = headingBase
                .multiplyNormalized(headingAxis.conjugate())
                .multiplyNormalized(rotation);
        return t0Aligned.conjugate().multiplyNormalized(current.normalized()).normalized();
    }

    /** Re-seed at time t: takes the source orientation (or the tracking IMU orientation) as the
     *  new reference and clears the guard, smoothing and drift state. */
    public final void resetAt(long timestampNanos) {
        // The source orientation at the given time is preferred; a tracking IMU snapshot is the
        // fallback.
        Quaternion seedOpt = this.arSource.orientationAt(timestampNanos);
        if (seedOpt == null) {
            ImuSnapshot snap = this.arSource.getLatestSnapshot();
            Quaternion snapshotOrientation = snap != null && snap.isTracking() ? snap.orientation : null;
            seedOpt = snapshotOrientation;
        }
        this.lastPose = seedOpt;
        // With no seed available, the first tracking IMU snapshot seen by [update] supplies the
        // reference.
        this.needsReseed = this.lastPose == null;
        OrientationTracker.reset(this.imuState);
        SensorSnapshot smoother = this.positionSmoother;
        Vector3 zero = Vector3.ZERO;
        // The smoother restarts at the origin, with no previous frame time.
        smoother.segment = new SmoothingSegment(zero, zero, 0L, 0L);
        smoother.lastFrameNanos = Long.MIN_VALUE;
        DriftWindow history = this.sampleHistory;
        // A null anchor makes the next error sample set a new frame offset and base time, and the
        // cleared samples restart the statistics.
        history.anchor = null;
        history.samples.clear();
        history.stats = null;
    }

}
