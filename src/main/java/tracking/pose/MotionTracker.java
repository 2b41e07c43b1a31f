/*
 * Classifies each pose frame as still, translation-dominant, rotation-dominant, mixed or
 * uncertain, and builds up a gated translation from the pose steps. track must be called once per
 * frame with rising timestamps. For each frame it compares the pose with the previous ones, zeroes
 * large jumps and tilted rotations as outliers, summarises recent steps in a 180 ms sliding
 * window, debounces state changes, then moves blendFactor toward a per-state target. The gated
 * step is added to accumulatedTranslation, passed through the smoother, and replaced by the
 * smoother's reconciled position. buildResult packs every intermediate value into a FrameData, and
 * reset puts all the public state fields back to their start values.
 */
package tracking.pose;

import calibration.Calibration;
import collections.CollectionUtil;
import app.coroutines.SessionStateException;
import numeric.MathUtil;
import app.sensors.FrameInput;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class MotionTracker {
    /**
     * Length of the sliding sample window: 180,000,000 ns is 180 ms, and samples older than the
     * current timestamp minus this are dropped on each frame.
     */
    private static final int WINDOW_NANOS = 180_000_000;
    /**
     * Minimum windowed direction consistency for translationObserved, and also the floor from
     * which the mixed direction score rises to 1 at consistency 1.0.
     */
    private static final double MIXED_DIRECTION_CONSISTENCY = 0.9;
    /**
     * Persistence at which the mixed persistence score saturates: 220 ms gives 1.0 and 110 ms
     * gives 0.5.
     */
    private static final double MIXED_PERSISTENCE_HIGH_MILLIS = 220.0;
    /**
     * Net windowed distance at which the mixed distance score saturates: 3 cm gives 1.0 and 1.5 cm
     * gives 0.5.
     */
    private static final double MIXED_DISTANCE_HIGH_METERS = 0.03;
    /**
     * mixedObserved needs the smallest of the four mixed sub-scores to reach this value.
     */
    private static final double MIXED_SCORE_THRESHOLD = 0.5;
    /**
     * translationReady needs the weighted translationScore to reach this value, while
     * translationObserved uses a stricter 0.78.
     */
    private static final double TRANSLATION_SCORE_THRESHOLD = 0.42;
    /**
     * Local axes rotated by the raw pose orientation each frame; the world y component of the
     * rotated down axis gives the tilt angle.
     */
    public static final Vector3 DOWN_AXIS = new Vector3(0.0, 0.0, -1.0);
    public static final Vector3 UP_AXIS = new Vector3(0.0, 1.0, 0.0);

    public Calibration calibration;
    /**
     * Smoother built with 15; its update result replaces accumulatedTranslation each frame, and
     * setEnabled is passed whether a calibration is present.
     */
    public final PoseTracker smoother = new PoseTracker(15);
    /**
     * Gated pose from the previous accepted frame; it is null until the first frame, which only
     * seeds it.
     */
    public TrackingPose previousPose;
    /**
     * Raw pose of the previous frame, subtracted from the next raw pose to give the screening
     * step.
     */
    public TrackingPose lastPose;
    /**
     * Environment pose of the previous frame, subtracted from the next one to give the
     * two-interval step reported in the result.
     */
    public TrackingPose olderPose;
    /**
     * Per-frame steps from the last WINDOW_NANOS, oldest first; cleared whenever a frame's
     * timestamp fails to advance.
     */
    public final ArrayDeque<TranslationSample> samples = new ArrayDeque<>();
    /**
     * Step speed in m/s of the previous frame after outlier zeroing; it is read only to derive
     * acceleration.
     */
    public double smoothedStep;
    /**
     * Absolute position seeded from the first pose, then moved by gated steps and overwritten by
     * the smoother's reconciled position.
     */
    public Vector3 accumulatedTranslation = Vector3.ZERO;
    /**
     * currentState is the debounced state, pendingState the candidate being counted, and
     * stableCount the number of consecutive frames that wanted the candidate.
     */
    public SplitMotionState currentState = SplitMotionState.UNCERTAIN;
    public SplitMotionState pendingState = SplitMotionState.UNCERTAIN;
    public int stableCount;
    /**
     * Translation blend weight in [0, 1], moved toward a per-state target at a limited rate per
     * second.
     */
    public double blendFactor = 0.03;
    /**
     * Rotation-rate bias estimate, an exponential average updated only while the state is STILL
     * and the pose barely moves.
     */
    public Vector3 biasVector = Vector3.ZERO;
    /**
     * Transition text stored on entering MIXED and on leaving it; it is kept until the next such
     * transition or a reset.
     */
    public String mixedNote;
    public String exitNote;
    /**
     * Latched from a vertical-rotation trigger until rotation evidence and angular velocity both
     * drop; while it is set, steps are zeroed and trust is 0.
     */
    public boolean rotationActive;
    public String rotationMessage;
    /**
     * Recovery timers after a rotation: stillStart marks the release, calmStart the first calm
     * frame since then, and holdStart the start of the ramp back to full trust.
     */
    public Long stillStartNanos;
    public Long calmStartNanos;
    public Long holdStartNanos;
    /**
     * Length of the trust ramp: 140 ms for an early release on settled translation, otherwise 300
     * ms.
     */
    public long holdWindowMillis = 300L;
    /**
     * Outlier flag of the previous frame, plus the time stamped on entry into outlier state and
     * again every 500 ms while outliers continue.
     */
    public boolean wasHardOutlier;
    public long lastTransitionNanos = Long.MIN_VALUE;

    /**
     * Processes one frame. pose supplies the gated position, tracking state and timestamp; frame
     * supplies rotation-rate and sample data; rawPose supplies orientation and the screening step;
     * environmentPose supplies the two-interval step.
     */
    public final FrameData track(
            TrackingPose pose,
            FrameInput frame,
            TrackingPose rawPose,
            TrackingPose environmentPose
    ) {
        Vector3 currentGatedTranslation = pose.position;
        TrackingState2 poseState = pose.state;
        long nowNanos = pose.timestampNanos;
        int quality = frame.sampleCount;
        // The absolute y of the rotated down axis is the sine of the tilt, so |y| = 0.5 gives 30
        // degrees.
        Vector3 downAxis = rawPose.orientation.rotate(DOWN_AXIS);
        Vector3 upAxis = rawPose.orientation.rotate(UP_AXIS);
        double tiltDegrees = Math.asin(MathUtil.clamp(Math.abs(downAxis.y), 0.0, 1.0))
                * 180.0 / Math.PI;
        // Risk ramps smoothly from 0 at 60 degrees of tilt to 1 at 82 degrees; 71 degrees gives t
        // = 0.5 and a risk of 0.5.
        double riskScore = smoothstep(60.0, 82.0, tiltDegrees);

        TrackingPose oldPose = previousPose;
        // With no previous pose, or a timestamp at or before it, all history is reseeded from this
        // frame and a zero-motion result is returned, so dt below always comes from an advancing
        // timestamp.
        if (oldPose == null || nowNanos <= oldPose.timestampNanos) {
            if (oldPose != null) {
                smoother.setEnabled(calibration != null);
            }
            previousPose = pose;
            lastPose = rawPose;
            olderPose = environmentPose;
            // The accumulator starts at the pose position, so later gated steps are added to an
            // absolute position.
            accumulatedTranslation = currentGatedTranslation;
            samples.clear();
            return buildResult(
                    pose,
                    frame,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    TranslationWindowMetrics.EMPTY,
                    0.0,
                    false, 0.0,
                    downAxis, upAxis,
                    tiltDegrees, riskScore,
                    1.0,
                    0.0, 0.0,
                    Vector3.ZERO, Vector3.ZERO,
                    Vector3.ZERO, Vector3.ZERO,
                    false,
                    null,
                    false, null, null,
                    false, false, false,
                    Vector3.ZERO, Vector3.ZERO, Vector3.ZERO,
                    null
            );
        }

        // Seconds since the previous pose, kept within [1/240, 0.25].
        double dt = MathUtil.clamp((nowNanos - oldPose.timestampNanos) / 1_000_000_000.0, 1.0 / 240.0, 0.25);
        // Step of the gated position since the previous accepted pose.
        Vector3 rawStep = currentGatedTranslation.subtract(oldPose.position);
        // Raw-pose step since the previous frame; it is zero when no raw pose is stored.
        Vector3 previousFilteredStep = lastPose != null
                ? rawPose.position.subtract(lastPose.position)
                : Vector3.ZERO;
        Vector3 twoIntervalScreeningStep = olderPose != null
                ? environmentPose.position.subtract(olderPose.position)
                : Vector3.ZERO;

        // This frame's raw and environment poses are stored for the next frame's screening steps.
        lastPose = rawPose;
        olderPose = environmentPose;

        double screeningMagnitude = magnitude(previousFilteredStep);
        double screeningVelocity = screeningMagnitude / dt;
        double rawStepMagnitude = magnitude(rawStep);
        // Boxed so that null can mean no hard outlier: the larger step is kept only above 0.2 m,
        // or when the screening speed is above 3 m/s. Example: a 0.05 m raw-pose step over dt 0.01
        // s is 5 m/s, so it is kept.
        Double hardOutlierMagnitude = Math.max(rawStepMagnitude, screeningMagnitude);
        if (!(hardOutlierMagnitude > 0.2) && !(screeningVelocity > 3.0)) {
            hardOutlierMagnitude = null;
        }
        // A hard outlier contributes no step, so it cannot move the window metrics or the
        // accumulator.
        Vector3 baseStep = hardOutlierMagnitude != null ? Vector3.ZERO : rawStep;
        double baseStepVelocity = magnitude(baseStep) / dt;
        // Change in step speed per second compared with the previous frame's step speed.
        double acceleration = (baseStepVelocity - smoothedStep) / dt;
        // Rotation between the previous and current pose, in degrees.
        double rotationDegrees = Math.acos(MathUtil.clamp(Math.abs(previousPose.orientation
                .conjugate()
                .multiplyNormalized(pose.orientation)
                .w), 0.0, 1.0)) * 2.0 * 180.0 / Math.PI;
        double angularVelocity = rotationDegrees / dt;
        boolean isStabilized = currentState == SplitMotionState.STILL;
        // The bias is learned only with at least two samples, state STILL, angular speed at most 2
        // deg/s and linear speed at most 0.01 m/s; each update moves it 2% toward the current
        // rotation rate.
        if (quality >= 2 && isStabilized && angularVelocity <= 2.0 && baseStepVelocity <= 0.01) {
            biasVector = biasVector.scale(0.98).add(frame.rotationRate.scale(0.02));
        }
        Vector3 residual = frame.rotationRate.subtract(biasVector);
        double residualMag = magnitude(residual);
        // Intensity with the bias removed: the larger of the magnitude difference and the residual
        // vector's length.
        double effectiveIntensity = Math.max(frame.rotationRateMagnitude - magnitude(biasVector), residualMag);
        // The ramp starts at three times the bias length, never below 0.025, and spans up to 0.35
        // but at least 0.05. With zero bias, an intensity of 0.1875 scores (0.1875 - 0.025) /
        // 0.325 = 0.5.
        double thresholdStart = Math.max(0.025, magnitude(biasVector) * 3.0);
        double thresholdRange = Math.max(0.05, 0.35 - thresholdStart);
        double accelerationScore = MathUtil.clamp((effectiveIntensity - thresholdStart) / thresholdRange, 0.0, 1.0);
        // Pose angular speed maps to 0 at 4 deg/s and to 1 at 32 deg/s.
        double gyroScore = MathUtil.clamp((angularVelocity - 4.0) / 28.0, 0.0, 1.0);
        double frameAngleDegrees = frame.integratedAngleRadians * 180.0 / Math.PI;
        double consistency = 0.0;
        // Agreement between the frame's integrated angle and the pose rotation: 1 when they are
        // equal, falling to 0 when they differ by the larger of the two. For example, 2 and 1.5
        // degrees give 1 - 0.5 / 2 = 0.75.
        if (quality >= 2 && Math.max(frameAngleDegrees, rotationDegrees) > 0.05) {
            consistency = MathUtil.clamp(1.0 - Math.abs(frameAngleDegrees - rotationDegrees)
                    / Math.max(frameAngleDegrees, rotationDegrees), 0.0, 1.0);
        }
        // With fewer than two samples only the pose-derived gyro score counts; otherwise the
        // sensor score weighs 0.55, the pose score 0.3, and an agreement term scaled by
        // consistency up to 0.15.
        double rotationEvidence = gyroScore;
        if (quality >= 2) {
            rotationEvidence = MathUtil.clamp(
                    Math.min(accelerationScore, gyroScore) * consistency * 0.15
                            + (gyroScore * 0.3 + accelerationScore * 0.55),
                    0.0,
                    1.0
            );
        }
        // Hysteresis: a lower threshold applies once the state is already rotation-dominant or
        // mixed, which keeps that state.
        double rotationThreshold = currentState == SplitMotionState.ROTATION_DOMINANT
                || currentState == SplitMotionState.MIXED ? 0.25 : 0.35;
        // Rotation also counts as strong when the evidence is essentially zero but the pose turns
        // at 10 deg/s or more.
        boolean strongRotation = rotationEvidence >= rotationThreshold
                || (rotationEvidence <= 0.01 && angularVelocity >= 10.0);
        // Vertical-rotation trigger: tracking, tilt risk at least 0.25, evidence at least 0.5, and
        // a noticeable raw step or speed, unless tilt risk has already reached 0.8.
        boolean vertical = poseState == TrackingState2.TRACKING
                && riskScore >= 0.25
                && rotationEvidence >= 0.5
                && (screeningMagnitude >= 0.02 || screeningVelocity >= 0.6 || riskScore >= 0.8);
        // Entering rotation clears every recovery timer, so a later release starts from scratch.
        if (!rotationActive && vertical) {
            rotationActive = true;
            stillStartNanos = null;
            calmStartNanos = null;
            holdStartNanos = null;
            rotationMessage = "vertical rotation: angle="
                    + formatThree(tiltDegrees) + "deg, risk=" + formatThree(riskScore)
                    + ", angularVelocity=" + formatThree(angularVelocity)
                    + "deg/s, rawStep=" + formatThree(screeningMagnitude * 1_000.0)
                    + "mm, rawVelocity=" + formatThree(screeningVelocity)
                    + "m/s, rotationEvidence=" + formatThree(rotationEvidence);
        }
        // Leaving rotation starts the recovery timer that drives stabilizationTrust further down.
        if (rotationActive && rotationEvidence < 0.2 && angularVelocity < 5.0) {
            rotationActive = false;
            stillStartNanos = nowNanos;
            calmStartNanos = null;
            holdStartNanos = null;
        }
        // Counts as an outlier when rotation is strong or latched, tilt risk is at least 0.25, and
        // the raw step reaches 3 cm or 0.9 m/s.
        boolean strongVerticalRotation = (strongRotation || rotationActive)
                && riskScore >= 0.25
                && (screeningMagnitude >= 0.03 || screeningVelocity >= 0.9);
        boolean isOutlier = hardOutlierMagnitude != null || strongVerticalRotation;
        String hardOutlierNote = null;
        if (hardOutlierMagnitude != null) {
            hardOutlierNote = "hard outlier: step="
                    + formatThree(Math.max(rawStepMagnitude, screeningMagnitude) * 1000.0)
                    + "mm, velocity=" + formatThree(screeningVelocity) + "m/s";
        } else if (strongVerticalRotation) {
            hardOutlierNote = "vertical rotation: rawStep=" + formatThree(screeningMagnitude * 1000.0)
                    + "mm, rawVelocity=" + formatThree(screeningVelocity)
                    + "m/s, risk=" + formatThree(riskScore);
        }
        if (isOutlier && (!wasHardOutlier || nowNanos - lastTransitionNanos >= 500_000_000L)) {
            lastTransitionNanos = nowNanos;
        }
        wasHardOutlier = isOutlier;
        // Outliers and latched rotation add a zero step to both the window and the accumulator.
        Vector3 currentStep = isOutlier || rotationActive ? Vector3.ZERO : baseStep;
        double currentStepVelocity = magnitude(currentStep) / dt;
        smoothedStep = currentStepVelocity;
        previousPose = pose;

        // Appending, then trimming from the head, keeps only samples from the last 180 ms; the
        // deque stays in timestamp order because timestamps always advance here.
        samples.addLast(new TranslationSample(nowNanos, currentStep, magnitude(currentStep)));
        long windowStart = nowNanos - WINDOW_NANOS;
        while (true) {
            TranslationSample firstSample = (TranslationSample) CollectionUtil.firstOrNull(samples);
            if (!(firstSample != null && firstSample.timestampNanos < windowStart)) {
                break;
            }
            samples.removeFirst();
        }
        // Steps below 0.25 mm are left out of every window metric, so zeroed outlier steps never
        // count.
        ArrayList<TranslationSample> meaningfulSamples = new ArrayList<>();
        for (TranslationSample sample : samples) {
            if (sample.magnitude >= 0.00025) {
                meaningfulSamples.add(sample);
            }
        }
        TranslationWindowMetrics metrics;
        if (meaningfulSamples.isEmpty()) {
            metrics = TranslationWindowMetrics.EMPTY;
        } else {
            // Path length of the meaningful steps compared with the length of their vector sum:
            // two 1 cm steps in opposite directions give travel 0.02, net 0 and consistency 0.
            double travelDistance = 0.0;
            for (TranslationSample sample : meaningfulSamples) {
                travelDistance += sample.magnitude;
            }

            Vector3 sumDelta = Vector3.ZERO;
            for (TranslationSample sample : meaningfulSamples) {
                sumDelta = sumDelta.add(sample.delta);
            }
            double netDistance = magnitude(sumDelta);

            long firstTimestamp = ((TranslationSample) CollectionUtil.first(meaningfulSamples)).timestampNanos;
            long lastTimestamp = ((TranslationSample) CollectionUtil.last(meaningfulSamples)).timestampNanos;
            // Time between the first and last meaningful samples, truncated to whole milliseconds.
            long persistenceNanos = Math.max(0L, lastTimestamp - firstTimestamp);
            int sampleCount = meaningfulSamples.size();
            long persistenceMillis = persistenceNanos / 1_000_000L;
            double windowConsistency = MathUtil.clamp(
                    netDistance / (travelDistance < 1e-9 ? 1e-9 : travelDistance), 0.0, 1.0);
            // Net speed over that time span; a single sample has zero span and so zero velocity.
            double velocity = persistenceNanos > 0L ? netDistance / (persistenceNanos / 1_000_000_000.0) : 0.0;
            Iterator<TranslationSample> iterator = meaningfulSamples.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Largest single step; stepFraction is its share of the travel, so 1.0 means one step
            // did all the moving.
            double maxMagnitude = iterator.next().magnitude;
            while (iterator.hasNext()) {
                maxMagnitude = Math.max(maxMagnitude, iterator.next().magnitude);
            }
            double stepFraction = maxMagnitude / (travelDistance < 1e-9 ? 1e-9 : travelDistance);
            metrics = new TranslationWindowMetrics(
                    sampleCount, persistenceMillis, windowConsistency, netDistance, velocity, stepFraction);
        }

        int window_sample_count = metrics.meaningfulSamples;
        double coherent_velocity = metrics.coherentVelocityMetersPerSecond;
        double directionConsistency = metrics.directionConsistency;
        double coherent_distance = metrics.coherentDistanceMeters;
        long persistence_ms = metrics.persistenceMilliseconds;
        // The weights add up to 1, so the score lies in [0, 1] while tracking and in [0, 0.25]
        // otherwise. Example: consistency 1, 150 ms, 1.5 cm, 0.16 m/s and intensity 1.3 give
        // exactly 1.0.
        double trackingConfidence = poseState == TrackingState2.TRACKING ? 1.0 : 0.25;
        double persistenceScore = MathUtil.clamp(persistence_ms / 150.0, 0.0, 1.0);
        double distanceScore = MathUtil.clamp(coherent_distance / 0.015, 0.0, 1.0);
        double dvelocityScore = MathUtil.clamp((coherent_velocity - 0.025) / 0.135, 0.0, 1.0);
        double intensityScore = MathUtil.clamp((frame.motionIntensity - 0.1) / 1.2, 0.0, 1.0);
        double translationScore = trackingConfidence * (
                0.44 * directionConsistency
                        + 0.27 * persistenceScore
                        + 0.17 * distanceScore
                        + 0.09 * dvelocityScore
                        + 0.03 * intensityScore
        );
        // Strict translation test used only to detect mixed motion. It needs strong rotation with
        // no latch and no outlier, at least four meaningful samples over 150 ms, nearly straight
        // movement, no step above 55% of travel, and a score of at least 0.78.
        boolean translationObserved = strongRotation
                && !rotationActive
                && !isOutlier
                && poseState == TrackingState2.TRACKING
                && window_sample_count >= 4
                && persistence_ms >= 150L
                && directionConsistency >= MIXED_DIRECTION_CONSISTENCY
                && coherent_distance >= 0.015
                && metrics.maximumStepFraction <= 0.55
                && coherent_velocity >= 0.025
                && translationScore >= 0.78;
        double mixedScore = 0.0;
        if (translationObserved) {
            // The mixed score is the smallest of four normalised scores, so every one must reach
            // 0.5; for example, consistency 0.95 gives a direction score of 0.5.
            double directionScore = MathUtil.clamp((directionConsistency - MIXED_DIRECTION_CONSISTENCY)
                    / (1.0 - MIXED_DIRECTION_CONSISTENCY), 0.0, 1.0);
            double persistenceHighScore = MathUtil.clamp(persistence_ms / MIXED_PERSISTENCE_HIGH_MILLIS, 0.0, 1.0);
            double distanceHighScore = MathUtil.clamp(coherent_distance / MIXED_DISTANCE_HIGH_METERS, 0.0, 1.0);
            double[] mixedScores = {persistenceHighScore, distanceHighScore, translationScore};
            mixedScore = directionScore;
            for (double v : mixedScores) {
                mixedScore = Math.min(mixedScore, v);
            }
        }
        boolean mixedObserved = translationObserved && mixedScore >= MIXED_SCORE_THRESHOLD;
        // Looser test for pure translation, which takes effect only when rotation is not strong.
        boolean translationReady = poseState == TrackingState2.TRACKING
                && window_sample_count >= 3
                && persistence_ms >= 65L
                && directionConsistency >= 0.72
                && coherent_distance >= 0.002
                && coherent_velocity >= 0.025
                && translationScore >= TRANSLATION_SCORE_THRESHOLD;

        // Order matters: non-tracking or outlier frames are uncertain first, near-zero motion is
        // STILL before rotation is checked, and translation is chosen only when rotation is not
        // strong.
        SplitMotionState desiredState;
        if (poseState != TrackingState2.TRACKING || isOutlier) {
            desiredState = SplitMotionState.UNCERTAIN;
        } else if (angularVelocity <= 4.0 && currentStepVelocity <= 0.015) {
            desiredState = SplitMotionState.STILL;
        } else if (strongRotation && mixedObserved) {
            desiredState = SplitMotionState.MIXED;
        } else if (strongRotation) {
            desiredState = SplitMotionState.ROTATION_DOMINANT;
        } else if (translationReady) {
            desiredState = SplitMotionState.TRANSLATION_DOMINANT;
        } else {
            desiredState = SplitMotionState.UNCERTAIN;
        }

        String rotationTraceMessage = desiredState + " rotation=" + formatThree(rotationEvidence)
                + ", persistence=" + persistence_ms
                + "ms, directionConsistency=" + formatThree(directionConsistency)
                + ", distance=" + formatThree(coherent_distance * 1000.0)
                + "mm, translation=" + formatThree(translationScore)
                + ", mixed=" + formatThree(mixedScore);
        boolean stateChanged = false;
        String stateTransitionReason = null;
        // Debounce: the state changes only after the same desired state repeats for enough
        // consecutive frames, and a desired state equal to the current one clears the count.
        if (desiredState == currentState) {
            pendingState = desiredState;
            stableCount = 0;
        } else {
            if (desiredState != pendingState) {
                pendingState = desiredState;
                stableCount = 1;
            } else {
                stableCount++;
            }
            // ROTATION_DOMINANT switches on the first frame, MIXED needs 2 frames, STILL 5 and the
            // others 3. Example: from STILL, the third consecutive TRANSLATION_DOMINANT frame
            // switches the state.
            int requiredStableCount = currentState == SplitMotionState.MIXED
                    && desiredState == SplitMotionState.ROTATION_DOMINANT
                    || desiredState == SplitMotionState.ROTATION_DOMINANT
                    ? 1
                    : desiredState == SplitMotionState.MIXED
                    ? 2
                    : desiredState == SplitMotionState.STILL
                    ? 5
                    : 3;
            if (stableCount >= requiredStableCount) {
                SplitMotionState previousState = currentState;
                currentState = desiredState;
                stableCount = 0;
                String transitionReason = previousState + " -> " + desiredState + ": " + rotationTraceMessage;
                if (currentState == SplitMotionState.MIXED) {
                    mixedNote = transitionReason;
                }
                if (previousState == SplitMotionState.MIXED && currentState != SplitMotionState.MIXED) {
                    exitNote = transitionReason;
                }
                stateChanged = true;
                stateTransitionReason = transitionReason;
            }
        }

        // Per-state target for blendFactor: translation-dominant leans on translation at 0.9 to
        // 1.0, and rotation-dominant stays near 0.02 to 0.05.
        double blendTarget;
        if (poseState != TrackingState2.TRACKING) {
            blendTarget = 0.02;
        } else {
            switch (currentState) {
                case STILL:
                    blendTarget = 0.03;
                    break;
                case TRANSLATION_DOMINANT:
                    blendTarget = 0.9 + 0.1 * translationScore;
                    break;
                case ROTATION_DOMINANT:
                    blendTarget = 0.02 + 0.03 * translationScore;
                    break;
                case MIXED:
                    blendTarget = 0.65 + 0.3 * mixedScore;
                    break;
                case UNCERTAIN:
                    blendTarget = 0.1;
                    break;
                default:
                    throw new SessionStateException();
            }
            blendTarget = MathUtil.clamp(blendTarget, 0.0, 1.0);
        }
        // Rate limit per second: rising at 8 (14 when rotation-dominant) and falling at 12. With
        // dt of 1/60 s, a rise is capped at about 0.133 per frame.
        double maxRate = currentState == SplitMotionState.ROTATION_DOMINANT ? 14.0 : 8.0;
        double fallRate = 12.0;
        double baseRate = blendTarget > blendFactor ? maxRate : fallRate;
        double delta = MathUtil.clamp(blendTarget - blendFactor, -baseRate * dt, baseRate * dt);
        blendFactor += delta;

        // Strong rotation outside MIXED caps the blend at 0.08 at once, bypassing the rate limit.
        if (strongRotation && currentState != SplitMotionState.MIXED) {
            blendFactor = Math.min(blendFactor, 0.08);
        }

        // Trust that scales steps after a rotation ends: 0 while the rotation is latched, 1 with
        // no recovery pending, and otherwise a ramp through the calm and hold phases.
        double stabilizationTrust;
        boolean earlyRelease;
        if (rotationActive) {
            stabilizationTrust = 0.0;
            earlyRelease = false;
        } else if (stillStartNanos == null) {
            stabilizationTrust = 1.0;
            earlyRelease = false;
        } else {
            // A calm frame starts or continues the calm period; any frame that is not calm resets
            // both the calm and hold timers.
            if (rotationEvidence < 0.2 && angularVelocity < 4.0
                    && screeningVelocity < 0.15 && screeningMagnitude < 0.005 && !isOutlier) {
                if (calmStartNanos == null) calmStartNanos = nowNanos;
            } else {
                calmStartNanos = null;
                holdStartNanos = null;
            }
            Long calmStart = calmStartNanos;
            long calmDuration = calmStart != null ? nowNanos - calmStart : 0L;
            // Settled translation during recovery starts the hold at once with a 140 ms ramp,
            // instead of waiting for 200 ms of calm and then a 300 ms ramp.
            boolean settledEnough = rotationEvidence < 0.22
                    && angularVelocity < 5.0
                    && !isOutlier
                    && window_sample_count >= 3
                    && persistence_ms >= 65L
                    && directionConsistency >= 0.85
                    && coherent_distance >= 0.004
                    && coherent_velocity >= 0.025
                    && coherent_velocity <= 0.6;
            earlyRelease = false;
            if (holdStartNanos == null && settledEnough) {
                earlyRelease = true;
                holdStartNanos = nowNanos;
                holdWindowMillis = 140L;
            } else if (holdStartNanos == null && calmDuration >= 200_000_000L) {
                earlyRelease = false;
                holdStartNanos = nowNanos;
                holdWindowMillis = 300L;
            }
            Long holdStart = holdStartNanos;
            if (holdStart != null) {
                // Trust follows smoothstep from 0.02 to 1 over the hold window, so halfway gives
                // 0.02 + 0.98 * 0.5 = 0.51; when the window completes, all recovery state is
                // cleared.
                double progress = MathUtil.clamp((nowNanos - holdStart)
                        / (holdWindowMillis * 1E06), 0.0, 1.0);
                if (progress >= 1.0) {
                    stillStartNanos = null;
                    calmStartNanos = null;
                    holdStartNanos = null;
                    rotationMessage = null;
                    holdWindowMillis = 300L;
                    stabilizationTrust = 1.0;
                } else {
                    stabilizationTrust = 0.02 + 0.98 * smoothstep(0.0, 1.0, progress);
                }
            } else {
                stabilizationTrust = 0.02;
            }
        }

        double rotationGate;
        // The gate is 0 while rotation is latched, or for an outlier with tilt risk of 0.25 or
        // more; in ROTATION_DOMINANT it falls with risk times evidence, floored at 0.05.
        if (!rotationActive && (!isOutlier || !(riskScore >= 0.25))) {
            if (currentState == SplitMotionState.ROTATION_DOMINANT) {
                rotationGate = MathUtil.clamp(1.0 - riskScore * rotationEvidence * 0.95, 0.05, 1.0);
            } else {
                rotationGate = 1.0;
            }
        } else {
            rotationGate = 0.0;
        }

        // The applied gate is the smallest of the blend, the rotation gate and the trust, so any
        // one of them can suppress motion.
        double motionGate = rotationActive || isOutlier
                ? 0.0
                : MathUtil.clamp(Math.min(blendFactor, Math.min(rotationGate, stabilizationTrust)), 0.0, 1.0);
        // blendedRawStep and translationStep are only reported; the accumulator moves by
        // gatedStep.
        Vector3 blendedRawStep = rawStep.scale(blendFactor);
        Vector3 translationStep = isOutlier || rotationActive ? Vector3.ZERO : blendedRawStep;
        Vector3 gatedStep = currentStep.scale(motionGate);
        accumulatedTranslation = accumulatedTranslation.add(gatedStep);
        boolean hasStrongOutlier = hardOutlierMagnitude != null;

        boolean stabilizing = rotationActive || stillStartNanos != null;
        // The smoother receives the accumulated position and the frame's flags, and its returned
        // position replaces the accumulator, so its corrections carry into later frames.
        PositionReconciliation poseCorrection = smoother.update(
                pose,
                accumulatedTranslation,
                hasStrongOutlier,
                strongVerticalRotation,
                stabilizing,
                angularVelocity,
                frame.rotationRateMagnitude,
                quality >= 2,
                frame.motionIntensity,
                true
        );
        accumulatedTranslation = poseCorrection.position;

        // Hold flags for the caller: hold during translation or mixed state with straight motion,
        // and end the hold once tilt is high and rotation has calmed.
        boolean shouldHoldTranslation = !isOutlier
                && (currentState == SplitMotionState.TRANSLATION_DOMINANT
                || currentState == SplitMotionState.MIXED)
                && directionConsistency >= 0.72;
        boolean shouldEndHold = shouldHoldTranslation
                && riskScore >= 0.5
                && rotationEvidence < 0.2
                && angularVelocity < 5.0;
        // Total change reported for the frame: the gated step plus the smoother's correction.
        Vector3 correctionDelta = gatedStep.add(poseCorrection.correctionDelta);
        return buildResult(
                pose,
                frame,
                angularVelocity,
                rotationDegrees,
                rotationEvidence,
                consistency,
                currentStepVelocity,
                acceleration,
                metrics,
                translationScore,
                mixedObserved,
                mixedScore,
                downAxis, upAxis,
                tiltDegrees, riskScore,
                rotationGate,
                screeningVelocity, screeningMagnitude * 1000.0,
                previousFilteredStep, rawStep,
                twoIntervalScreeningStep, gatedStep,
                stateChanged,
                stateTransitionReason,
                isOutlier,
                hardOutlierNote, hardOutlierMagnitude,
                shouldHoldTranslation,
                shouldEndHold,
                earlyRelease,
                blendedRawStep,
                translationStep,
                correctionDelta,
                poseCorrection
        );
    }

    /**
     * Packs this frame's values and the tracker's current fields into a FrameData, with the
     * display pose placed at accumulatedTranslation.
     */
    public final FrameData buildResult(
            TrackingPose fusedPose,
            FrameInput frame,
            double angularVelocity,
            double rotationDegrees,
            double rotationEvidence,
            double consistency,
            double stepVelocity,
            double acceleration,
            TranslationWindowMetrics metrics,
            double translationScore,
            boolean mixedTranslation,
            double mixedScore,
            Vector3 downAxis, Vector3 upAxis,
            double tiltDegrees, double riskScore,
            double rotationGate,
            double rawVelocity, double rawStepMillimeters,
            Vector3 previousFilteredStep, Vector3 rawStep,
            Vector3 screeningStep, Vector3 gatedStep,
            boolean stateChanged,
            String stateTransitionReason,
            boolean isOutlier,
            String hardOutlierNote, Double hardOutlierMagnitude,
            boolean shouldHoldTranslation,
            boolean shouldEndHold,
            boolean earlyRelease,
            Vector3 blendedRawStep,
            Vector3 translationStep,
            Vector3 correctionDelta,
            PositionReconciliation positionCorrection
    ) {
        double blendGate;
        // The effective gate is the gated step's share of the raw step; with no raw movement it
        // falls back to blendFactor times rotationGate, and it is clamped to [0, 1] below.
        if (magnitude(rawStep) > 1e-12) {
            blendGate = magnitude(gatedStep) / magnitude(rawStep);
        } else {
            blendGate = blendFactor * rotationGate;
        }
        TrackingPose displayPose = TrackingPose.copy(fusedPose, accumulatedTranslation, null, 0L, null, 30);
        // Still-timer state is reported as a flag plus the milliseconds elapsed since release,
        // floored at 0.
        return new FrameData(
                displayPose,
                currentState,
                angularVelocity,
                stepVelocity,
                acceleration,
                metrics.directionConsistency,
                translationScore,
                blendFactor,
                MathUtil.clamp(blendGate, 0.0, 1.0),
                frame,
                biasVector,
                rotationDegrees,
                rotationEvidence,
                consistency,
                translationScore,
                metrics.directionConsistency,
                metrics.persistenceMilliseconds,
                metrics.coherentDistanceMeters * 1000.0,
                mixedTranslation,
                mixedScore,
                mixedNote,
                exitNote,
                downAxis, upAxis,
                tiltDegrees, riskScore,
                rotationGate,
                rotationActive,
                rotationMessage,
                stillStartNanos != null,
                stillStartNanos != null
                        ? Math.max(0L, (fusedPose.timestampNanos - stillStartNanos) / 1_000_000L)
                        : 0L,
                rawVelocity,
                rawStepMillimeters,
                isOutlier,
                hardOutlierNote,
                shouldHoldTranslation,
                shouldEndHold,
                MathUtil.clamp(blendGate, 0.0, 1.0),
                earlyRelease,
                previousFilteredStep,
                rawStep,
                screeningStep,
                gatedStep,
                stateChanged,
                stateTransitionReason,
                hardOutlierMagnitude,
                calibration,
                blendedRawStep,
                translationStep,
                correctionDelta,
                positionCorrection
        );
    }

    /**
     * Returns every field to its start value, so the next track call reseeds from its pose;
     * setEnabled is passed whether a calibration is present.
     */
    public final void reset() {
        samples.clear();
        previousPose = null;
        lastPose = null;
        olderPose = null;
        smoothedStep = 0.0;
        accumulatedTranslation = Vector3.ZERO;
        currentState = SplitMotionState.UNCERTAIN;
        pendingState = SplitMotionState.UNCERTAIN;
        stableCount = 0;
        blendFactor = 0.03;
        biasVector = Vector3.ZERO;
        mixedNote = null;
        exitNote = null;
        rotationActive = false;
        rotationMessage = null;
        stillStartNanos = null;
        calmStartNanos = null;
        holdStartNanos = null;
        holdWindowMillis = 300L;
        wasHardOutlier = false;
        lastTransitionNanos = Long.MIN_VALUE;
        smoother.setEnabled(calibration != null);
    }

    /**
     * Three decimals with a US locale, so the decimal separator in diagnostic text is always a
     * dot.
     */
    public static String formatThree(double value) {
        return String.format(Locale.US, "%.3f", value);
    }

    /**
     * Euclidean length of the vector.
     */
    public static double magnitude(Vector3 source) {
        return Math.sqrt(source.x * source.x + source.y * source.y + source.z * source.z);
    }

    // Hermite smoothstep of value between edge0 and edge1; a step function when the edges collapse.
    public static double smoothstep(double edge0, double edge1, double value) {
        if (edge1 <= edge0) {
            if (value >= edge1) {
                return 1.0;
            }
            return 0.0;
        }
        double t = MathUtil.clamp((value - edge0) / (edge1 - edge0), 0.0, 1.0);
        // This is 3t^2 - 2t^3 in factored form: t = 0.5 gives 0.5 and t = 0.25 gives 0.15625.
        return (3.0 - t * 2.0) * (t * t);
    }

}
