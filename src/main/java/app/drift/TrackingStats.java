/*
 * Accumulates drift and tracking statistics over one pose-tracking session. The constructor
 * anchors everything on a first DiagnosticFrame. onPoseUpdate is then called once per frame to
 * update counters, per-motion-type totals, per-source DriftTrackers and the sample list, and at
 * most every 250 ms it returns a DriftSnapshot. snapshot closes the still-open time intervals and
 * packs every total into a DriftTestResult. Timestamps are nanoseconds on the same clock as
 * startTime; a timestamp earlier than the previous one adds zero time instead of a negative
 * interval.
 */
package app.drift;

import calibration.Calibration;
import f8.y_2;
import app.math.QuaternionUtil;
import tracking.pose.ConfigRef;
import tracking.pose.EulerAngles;
import tracking.pose.FrameData;
import tracking.pose.Quaternion;
import tracking.pose.RawGuardResult;
import tracking.pose.SplitMotionState;
import tracking.pose.TrackingPose;
import tracking.pose.Vector3;
import app.sensors.MotionSensorInventory;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is held in public mutable fields that are updated in place, and no method
 * synchronizes, so one caller should drive the update and snapshot calls.
 */
public final class TrackingStats {

    /**
     * Session start in nanoseconds; elapsed times, sample times and the first emit and sample
     * deadlines are all measured from it.
     */
    public final long startTime;
    public final TrackingPose startPose;

    public final Instant startInstant;
    public final MotionSensorInventory sessionConfig;


    /**
     * Nanoseconds spent in each coarse phase, credited by accumulateStateTime to whichever phase
     * was current during each interval.
     */
    public final LinkedHashMap<TrackingState2, Long> phaseDurations;
    public final LinkedHashMap<String, Integer> limitedReasonCounts;
    /**
     * Throttled per-frame records, spaced at least 100 ms apart and capped at 36000 entries in
     * onPoseUpdate.
     */
    public final ArrayList<DriftSample2> samples;


    /**
     * One DriftTracker per pose source, each built around that source's pose in the first frame.
     */
    public final LinkedHashMap<FrameKind, DriftTracker> sourceTrackers;


    /**
     * Nanoseconds spent in each SplitMotionState, credited by accumulateSourceTime to the type
     * that was current before the interval ended.
     */
    public final LinkedHashMap<SplitMotionState, Long> sourceDurations;


    public final LinkedHashMap<SplitMotionState, Double> confidenceSums;

    public final LinkedHashMap<SplitMotionState, Double> distanceSums;


    public final LinkedHashMap<SplitMotionState, Long> countsByType;

    public final LinkedHashMap<SplitMotionState, Double> speedSums;

    public final LinkedHashMap<SplitMotionState, Double> angularSpeedSums;

    /**
     * Receives every frame's FrameData, keyed by the frame's motion state.
     */
    public final LinkedHashMap<SplitMotionState, DriftAccumulator> accumulatorsByType;

    /**
     * Receives only frames whose rejectedStepMeters is null, so it can be compared against
     * accumulatorsByType for the same type.
     */
    public final LinkedHashMap<SplitMotionState, DriftAccumulator> guardedAccumulators;

    public tracking.pose.TrackingState2 lastArState;
    public DriftVector lastPosition;
    public DriftVector lastEulerAngles;
    public long lastStateTime;
    public TrackingState2 trackingPhase;
    public String lastLossReason;
    public int stateChanges;
    public long frameCount;
    public long trackedFrameCount;
    public long lastEmitTime;
    public long lastSampleTime;
    /**
     * Despite its name, this holds the straight-line distance in millimetres from the start
     * position to the latest tracked raw pose.
     */
    public double currentSpeed;
    public double maxPosition;
    public double currentAngle;
    public double maxAngleDegrees;
    public double positionSquaredSum;
    public double angleSquaredSum;

    public ConfigRef poseMode;
    public Calibration lastCameraMode;
    public SplitMotionState lastTrackingType;
    public int transitionCount;
    public double confidenceTotal;
    public long sampleCount;
    public double maxRotationConfidence;
    public boolean wasFlagged;
    public int switchCount;
    /**
     * Nanoseconds during which the rotation guard was active, summed one frame interval at a time.
     */
    public long flaggedNanos;
    public int validCount;
    public double maxSpeed;
    public double maxAngle;
    public int flaggedCount;
    public double speedSumOne;
    public double angularSumOne;
    public double speedSumTwo;
    public double angularSumTwo;
    public double maxConfidence;
    public double maxLinearSpeed;
    public long lastSourceTime;
    public long lastFrameTime;
    public int mixedCount;
    /**
     * Denominator for the share of pose updates counted in mode0Count.
     */
    public long poseCount;
    public long mode0Count;
    public long mode1Count;
    public long mode2Count;
    public long mode3Count;
    public long mode4Count;

    /**
     * Credits the time since the last call to lastTrackingType, not to the type of the current
     * frame, so callers must invoke it before changing lastTrackingType. Example: lastSourceTime
     * 1.0e9, t 1.2e9 adds 2.0e8 ns to the previous type.
     */
    public final void accumulateSourceTime(long t) {
        long delta = t - this.lastSourceTime;
        if (delta < 0) {
            delta = 0;
        }
        this.sourceDurations.put(this.lastTrackingType, Long.valueOf(((Number) y_2.H(this.lastTrackingType, this.sourceDurations)).longValue() + delta));
        this.lastSourceTime = t;
    }

    /**
     * Must be called in timestamp order, once per frame. It updates every aggregate, feeds the
     * per-source trackers, appends a sample when 100 ms have passed since the last one, and
     * returns a snapshot only when 250 ms have passed since the last emit; otherwise it returns
     * null.
     */
    public final DriftSnapshot onPoseUpdate(TrackingPose rawPose, TrackingPose anchorPose, TrackingPose rotationPose, FrameData motion, ConfigRef mode, long timestamp, RawGuardResult rawGuarded) {
        TrackingPose splitPose = motion.pose;
        boolean verticalStable = motion.trueTranslationWindow;
        Vector3 rotationDelta = motion.acceptedDelta;
        Vector3 arCoreRelative = motion.rawDelta;
        SplitMotionState trackingType = motion.state;
        TrackingPose guardedPose = rawGuarded.pose;
        tracking.pose.TrackingState2 arState = rawPose.state;
        this.poseMode = mode;
        this.poseCount++;
        // one counter per guard decision
        switch (rawGuarded.decision.ordinal()) {
            case 0:
                this.mode0Count++;
                break;
            case 1:
                this.mode1Count++;
                break;
            case 2:
                this.mode2Count++;
                break;
            case 3:
                this.mode3Count++;
                break;
            case 4:
                this.mode4Count++;
                break;
            default:
                throw new c9.p_2();
        }
        // Runs before lastTrackingType is replaced further down, so the interval ending at this
        // frame is credited to the type that held during it.
        accumulateSourceTime(timestamp);
        long frameDelta = timestamp - this.lastFrameTime;
        if (frameDelta < 0) {
            frameDelta = 0;
        }
        // wasFlagged still holds the previous frame's guard state here (it is replaced below), so
        // the interval just ended is charged to the guard state that was in force during it.
        if (this.wasFlagged) {
            this.flaggedNanos += frameDelta;
        }
        this.lastFrameTime = timestamp;

        // The raw frame step feeds maxLinearSpeed on every frame, and feeds maxSpeed only on
        // frames where outlierRejected is set.
        double stepMm = motion.rawFrameStepMillimeters;
        double confidenceNow = motion.translationWeight;
        this.lastCameraMode = motion.originReference;

        DriftAccumulator acc = (DriftAccumulator) y_2.H(trackingType, this.accumulatorsByType);
        acc.accumulate(motion);

        if (motion.rejectedStepMeters == null) {
            ((DriftAccumulator) y_2.H(trackingType, this.guardedAccumulators)).accumulate(motion);
        }

        // transitionCount counts every change of motion type, while mixedCount counts only entries
        // into MIXED, which is later used to average the time per MIXED stretch.
        if (trackingType != this.lastTrackingType) {
            this.transitionCount++;
            if (trackingType == SplitMotionState.MIXED) {
                this.mixedCount++;
            }
        }
        this.lastTrackingType = trackingType;

        this.confidenceTotal += confidenceNow;
        this.sampleCount++;
        this.confidenceSums.put(trackingType, Double.valueOf(((Number) y_2.H(trackingType, this.confidenceSums)).doubleValue() + confidenceNow));
        this.distanceSums.put(trackingType, Double.valueOf(((Number) y_2.H(trackingType, this.distanceSums)).doubleValue() + motion.orientationTranslationTrust));
        this.countsByType.put(trackingType, Long.valueOf(((Number) y_2.H(trackingType, this.countsByType)).longValue() + 1));
        // Euclidean length of the raw delta vector; for example a delta of (3, 4, 0) gives 5.
        // Summed per type, it forms the denominator of the rotation-to-translation ratio in
        // snapshot.
        double arCoreStepMm = Math.sqrt((arCoreRelative.x * arCoreRelative.x) + (arCoreRelative.y * arCoreRelative.y) + (arCoreRelative.z * arCoreRelative.z));
        double stepDegrees = Math.sqrt((rotationDelta.x * rotationDelta.x) + (rotationDelta.y * rotationDelta.y) + (rotationDelta.z * rotationDelta.z));
        this.speedSums.put(trackingType, Double.valueOf(((Number) y_2.H(trackingType, this.speedSums)).doubleValue() + arCoreStepMm));
        this.angularSpeedSums.put(trackingType, Double.valueOf(((Number) y_2.H(trackingType, this.angularSpeedSums)).doubleValue() + stepDegrees));
        // The local verticalStable actually holds motion.trueTranslationWindow, while the next
        // test reads motion.verticalStable, so the One and Two sums cover two different frame
        // subsets.
        if (verticalStable) {
            this.speedSumOne += arCoreStepMm;
            this.angularSumOne += stepDegrees;
        }
        if (motion.verticalStable) {
            this.speedSumTwo += arCoreStepMm;
            this.angularSumTwo += stepDegrees;
        }
        if (motion.earlyStabilizationRelease) {
            this.flaggedCount++;
        }
        if (trackingType == SplitMotionState.ROTATION_DOMINANT) {
            this.maxRotationConfidence = Math.max(this.maxRotationConfidence, confidenceNow);
        }

        boolean flaggedNow = motion.rotationGuardActive;
        // Counts only rising edges of the rotation guard, so a guard that stays on for many frames
        // counts once.
        if (flaggedNow && !this.wasFlagged) {
            this.switchCount++;
        }
        this.wasFlagged = flaggedNow;
        if (motion.outlierRejected) {
            this.validCount++;
            this.maxSpeed = Math.max(this.maxSpeed, stepMm);
            this.maxAngle = Math.max(this.maxAngle, motion.rawTranslationVelocityMetersPerSecond);
        }
        this.maxConfidence = Math.max(this.maxConfidence, motion.cameraToVerticalAngleDegrees);
        this.maxLinearSpeed = Math.max(this.maxLinearSpeed, stepMm);
        // Called before frameCount is incremented; it closes the previous phase interval at this
        // timestamp and then sets the new phase.
        updateTrackingState(arState, rawPose.reason, timestamp);
        this.frameCount++;
        // Only frames in full tracking update the pose-relative figures and RMS sums. On other
        // frames lastPosition, lastEulerAngles, currentSpeed and currentAngle keep the values from
        // the last tracked frame.
        if (arState == tracking.pose.TrackingState2.TRACKING) {
            this.trackedFrameCount++;
            // The offset from the start pose is scaled by 1000 into the millimetre components used
            // for lastPosition and the distance.
            Vector3 relative = rawPose.position.subtract(this.startPose.position);
            double relativeXMm = relative.x * 1000.0;
            double relativeYMm = relative.y * 1000.0;
            double relativeZMm = relative.z * 1000.0;
            this.lastPosition = new DriftVector(relativeXMm, relativeYMm, relativeZMm);
            this.currentSpeed = Math.sqrt((relativeXMm * relativeXMm) + (relativeYMm * relativeYMm) + (relativeZMm * relativeZMm));
            // Conjugate of the start orientation times the current one gives the rotation relative
            // to the start.
            Quaternion relativeQuat = this.startPose.orientation.conjugate().multiplyNormalized(rawPose.orientation);
            EulerAngles euler = QuaternionUtil.toEulerAngles(relativeQuat);
            // 57.29577951308232 is 180/π, converting each Euler angle from radians to degrees.
            this.lastEulerAngles = new DriftVector(euler.yawRadians * 57.29577951308232, euler.pitchRadians * 57.29577951308232, euler.rollRadians * 57.29577951308232);
            // Using |w| treats q and −q, which represent the same rotation, alike, so the angle
            // stays within 0 to 180 degrees.
            double dot = Math.abs(relativeQuat.normalized().w);
            // Total rotation angle is 2·acos(|w|) converted to degrees. Example: a 30° rotation
            // has w = cos 15° ≈ 0.966, and 2·acos(0.966) ≈ 0.524 rad ≈ 30°.
            this.currentAngle = (2.0 * Math.acos(o4.b_2.u(dot, 0.0d, 1.0d))) * 180.0 / 3.141592653589793d;
            this.maxPosition = Math.max(this.maxPosition, this.currentSpeed);
            this.maxAngleDegrees = Math.max(this.maxAngleDegrees, this.currentAngle);
            double speedNow = this.currentSpeed;
            // Squared distances and angles are summed so that snapshot can compute RMS values over
            // trackedFrameCount.
            this.positionSquaredSum = this.positionSquaredSum + (speedNow * speedNow);
            double angleNow = this.currentAngle;
            this.angleSquaredSum = this.angleSquaredSum + (angleNow * angleNow);
        }

        // The raw, split and guarded trackers receive the true-translation-window flag, while the
        // anchor and rotation-compensated trackers always receive false.
        boolean foregroundTracking = verticalStable;
        DriftTracker rawTracker = this.sourceTrackers.get(FrameKind.ARCORE_RAW);
        if (rawTracker != null) {
            rawTracker.update(rawPose, foregroundTracking);
        }
        // Anchor and rotation-compensated poses can be absent on a frame; their trackers are then
        // left untouched for that frame.
        if (anchorPose != null) {
            DriftTracker tracker = this.sourceTrackers.get(FrameKind.ARCORE_ANCHOR);
            if (tracker != null) {
                tracker.update(anchorPose, false);
            }
        }
        if (rotationPose != null) {
            DriftTracker tracker = this.sourceTrackers.get(FrameKind.ROTATION_COMPENSATED);
            if (tracker != null) {
                tracker.update(rotationPose, false);
            }
        }
        DriftTracker splitUpdateTracker = this.sourceTrackers.get(FrameKind.ROTATION_TRANSLATION_SPLIT);
        if (splitUpdateTracker != null) {
            splitUpdateTracker.update(splitPose, foregroundTracking);
        }
        DriftTracker guardedUpdateTracker = this.sourceTrackers.get(FrameKind.ARCORE_RAW_GUARDED);
        if (guardedUpdateTracker != null) {
            guardedUpdateTracker.update(guardedPose, foregroundTracking);
        }

        long elapsedForSample = timestamp - this.lastSampleTime;
        // 100·1e6 ns is 100 ms. At that minimum spacing, 36000 samples span at least an hour, and
        // after the cap is reached no further samples are added. Spacing is measured from the last
        // sample actually taken, not on a fixed grid.
        if (elapsedForSample >= 100 * 1000000 && this.samples.size() < 36000) {
            long elapsedMs = timestamp - this.startTime;
            if (elapsedMs < 0) {
                elapsedMs = 0;
            }
            // Elapsed nanoseconds become whole milliseconds by integer division, which truncates.
            long elapsedMsNow = elapsedMs / 1000000;
            tracking.pose.TrackingState2 sampleArState = rawPose.state;
            String sampleLossReason = rawPose.reason;
            Vector3 samplePosition = rawPose.position;
            Quaternion sampleOrientation = rawPose.orientation;
            double sampleSpeed = this.currentSpeed;
            double sampleAngle = this.currentAngle;
            DriftSample anchorSample = null;
            if (anchorPose != null) {
                DriftTracker anchorTracker = this.sourceTrackers.get(FrameKind.ARCORE_ANCHOR);
                if (anchorTracker != null) {
                    anchorSample = anchorTracker.sample(anchorPose);
                }
            }
            DriftSample rotationSample = null;
            if (rotationPose != null) {
                DriftTracker rotationTracker = this.sourceTrackers.get(FrameKind.ROTATION_COMPENSATED);
                if (rotationTracker != null) {
                    rotationSample = rotationTracker.sample(rotationPose);
                }
            }
            DriftTracker splitTracker = this.sourceTrackers.get(FrameKind.ROTATION_TRANSLATION_SPLIT);
            DriftSample splitSample = null;
            if (splitTracker != null) {
                splitSample = splitTracker.sample(splitPose);
            }
            DriftTracker guardedTracker = this.sourceTrackers.get(FrameKind.ARCORE_RAW_GUARDED);
            DriftSample guardedSample = null;
            if (guardedTracker != null) {
                guardedSample = guardedTracker.sample(guardedPose);
            }
            // Only the sample's type is replaced with UNCERTAIN; the maps above were already
            // updated with the original value.
            if (trackingType == null) {
                trackingType = SplitMotionState.UNCERTAIN;
            }
            // The mode0 share divides by poseCount with a floor of 1. Here poseCount is already at
            // least 1 because it was incremented above.
            this.samples.add(new DriftSample2(elapsedMsNow, sampleArState, sampleLossReason, samplePosition, sampleOrientation, sampleSpeed, sampleAngle, anchorSample, rotationSample, splitSample, this.poseMode, trackingType, motion.angularVelocityDegreesPerSecond, motion.translationVelocityMetersPerSecond, motion.rawTranslationVelocityMetersPerSecond, motion.rawFrameStepMillimeters, motion.baseTranslationWeight, motion.translationWeight, motion.gyro.rotationRate != null ? motion.gyro.rotationRate : Vector3.ZERO, motion.gyro.rotationRateMagnitude, motion.gyro.integratedAngleRadians, motion.arCoreAngularDeltaDegrees, motion.rotationEvidence, motion.rotationConsistency, motion.gyro.motionIntensity, motion.translationEvidence, motion.translationConfidence, motion.translationDirectionConsistency, motion.translationPersistenceMs, motion.coherentTranslationDistanceMillimeters, motion.mixedCandidate, motion.mixedConfidence, motion.mixedEntryReason, motion.mixedExitReason, motion.cameraForwardWorld, motion.cameraUpWorld, motion.cameraToVerticalAngleDegrees, motion.verticalOrientationRisk, motion.orientationTranslationTrust, motion.rotationGuardActive, motion.rotationGuardReason, motion.stabilizationActive, motion.stabilizationElapsedMs, motion.outlierRejected, motion.outlierReason, motion.trueTranslationWindow, motion.verticalStable, motion.translationRetentionRatio, motion.earlyStabilizationRelease, motion.arCoreRawDelta, arCoreRelative, motion.pivotCompensatedDelta, rotationDelta, motion.weightedDelta != null ? motion.weightedDelta : Vector3.ZERO, motion.guardedDelta != null ? motion.guardedDelta : Vector3.ZERO, motion.finalDelta != null ? motion.finalDelta : Vector3.ZERO, motion.reconciliation, guardedSample, rawGuarded, (double) this.mode0Count / (this.poseCount < 1 ? 1L : this.poseCount), this.mode1Count, this.mode2Count, this.mode3Count, this.mode4Count));
            this.lastSampleTime = timestamp;
        }

        // 250000000 ns is 250 ms. Calls within that window after the last emit return null, so
        // callers must expect null on most frames.
        if (timestamp - this.lastEmitTime < 250000000) {
            return null;
        }
        this.lastEmitTime = timestamp;
        long elapsedSinceStart = timestamp - this.startTime;
        if (elapsedSinceStart < 0) {
            elapsedSinceStart = 0;
        }
        return new DriftSnapshot(elapsedSinceStart / 1000000, this.frameCount, this.lastArState, this.lastLossReason, this.currentSpeed, this.maxPosition, this.currentAngle);
    }

    /**
     * Closes the open phase, motion-type and guard intervals at timestamp and builds the final
     * result. Because it adds to those totals, calling it a second time with a later timestamp
     * adds that extra time again.
     */
    public final DriftTestResult snapshot(long timestamp, Instant stopTimeUtc) {
        accumulateStateTime(timestamp);
        accumulateSourceTime(timestamp);
        long frameDelta = timestamp - this.lastFrameTime;
        if (frameDelta < 0) {
            frameDelta = 0;
        }
        if (this.wasFlagged) {
            this.flaggedNanos += frameDelta;
        }
        this.lastFrameTime = timestamp;

        long finalElapsedNanos = timestamp - this.startTime;
        // A floor of 1 ns keeps the fps division finite when timestamp is at or before startTime.
        if (finalElapsedNanos < 1) {
            finalElapsedNanos = 1;
        }
        long finalElapsedMs = finalElapsedNanos / 1000000;
        // Example: 300 frames over 10e9 ns gives 300·1e9/10e9 = 30 fps.
        double avgFps = (this.frameCount * 1000000000.0d) / finalElapsedNanos;

        long trackingDurationMs = ((Number) y_2.H(TrackingState2.TRACKING, this.phaseDurations)).longValue() / 1000000;
        long limitedDurationMs = ((Number) y_2.H(TrackingState2.LIMITED, this.phaseDurations)).longValue() / 1000000;
        long pausedDurationMs = ((Number) y_2.H(TrackingState2.PAUSED, this.phaseDurations)).longValue() / 1000000;
        // With no tracked frames the divisor becomes 1 and the sums are zero, so both RMS values
        // come out as 0.
        double rms3d = Math.sqrt(this.positionSquaredSum / (this.trackedFrameCount < 1 ? 1L : this.trackedFrameCount));
        double rmsAngle = Math.sqrt(this.angleSquaredSum / (this.trackedFrameCount < 1 ? 1L : this.trackedFrameCount));
        Map<String, Integer> outcomeCounts = y_2.P(this.limitedReasonCounts);

        List<DriftSample2> finalSamples = f8.n_2.D0(this.samples);


        g8.f_2 modeResults = new g8.f_2(8);
        double rawTotalStepMm = ((DriftTracker) y_2.H(FrameKind.ARCORE_RAW, this.sourceTrackers)).stepSum;
        for (Map.Entry<FrameKind, DriftTracker> entry : this.sourceTrackers.entrySet()) {
            FrameKind kind = entry.getKey();
            DriftTracker tracker = entry.getValue();
            DriftModeResult modeResult;
            // A tracker with no anchor or no frames gets a placeholder result. This also keeps the
            // RMS divisions in the else branch from dividing by a zero frameCount.
            if (tracker.anchor == null || tracker.frameCount == 0) {
                modeResult = new DriftModeResult(false, null, 0.0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, null, null, 16380);
            } else {
                // The step-sum share relative to the raw source is given only when the raw step
                // sum exceeds 1e-6; otherwise it is null, and the raw tracker's own share is 1
                // whenever it is present.
                modeResult = new DriftModeResult(true, tracker.finalTranslation, tracker.currentTranslation, tracker.finalRotation, tracker.currentRotation, tracker.maxTranslation, tracker.maxRotation, Math.sqrt(tracker.sumSquaredTranslation / tracker.frameCount), Math.sqrt(tracker.sumSquaredRotation / tracker.frameCount), tracker.jumpCount, tracker.maximumStepmm, rawTotalStepMm > 1.0E-6d ? Double.valueOf(tracker.stepSum / rawTotalStepMm) : null, Double.valueOf(tracker.currentTranslation), 2);
            }
            modeResults.put(kind, modeResult);
        }
        g8.f_2 modeResultMap = y_2.G(modeResults);

        LinkedHashMap<SplitMotionState, Long> sourceDurationsMs = new LinkedHashMap<>(y_2.J(this.sourceDurations.size()));
        for (Map.Entry<SplitMotionState, Long> durationEntry : this.sourceDurations.entrySet()) {
            sourceDurationsMs.put(durationEntry.getKey(), ((Number) durationEntry.getValue()).longValue() / 1000000);
        }
        double averageConfidence = this.confidenceTotal / (this.sampleCount < 1 ? 1L : this.sampleCount);
        // Average duration of one MIXED stretch. Example: 1.5e9 ns in MIXED over 3 entries gives
        // 1500 ms / 3 = 500 ms; with no entries it is 0.
        double mixedDurationMs = this.mixedCount > 0 ? (((Number) y_2.H(SplitMotionState.MIXED, this.sourceDurations)).doubleValue() / 1000000.0d) / this.mixedCount : 0.0d;
        long flaggedDurationMs = this.flaggedNanos / 1000000;
        LinkedHashMap<SplitMotionState, Double> avgConfidence = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) < 16 ? 16 : y_2.J(SplitMotionState.ENTRIES.size()));
        // Per-type averages divide by that type's frame count with a floor of 1, so types never
        // seen report 0.
        for (SplitMotionState type : SplitMotionState.ENTRIES) {
            long typeCount = ((Number) y_2.H(type, this.countsByType)).longValue();
            avgConfidence.put(type, ((Number) y_2.H(type, this.confidenceSums)).doubleValue() / (typeCount < 1 ? 1L : typeCount));
        }
        LinkedHashMap<SplitMotionState, Double> avgDistanceByType = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) < 16 ? 16 : y_2.J(SplitMotionState.ENTRIES.size()));
        for (SplitMotionState type2 : SplitMotionState.ENTRIES) {
            long typeCount2 = ((Number) y_2.H(type2, this.countsByType)).longValue();
            avgDistanceByType.put(type2, ((Number) y_2.H(type2, this.distanceSums)).doubleValue() / (typeCount2 < 1 ? 1L : typeCount2));
        }
        LinkedHashMap<SplitMotionState, Double> rotationToTranslationRatio = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) < 16 ? 16 : y_2.J(SplitMotionState.ENTRIES.size()));
        for (SplitMotionState type3 : SplitMotionState.ENTRIES) {
            // Ratio of summed angular step to summed linear step per type; safeRatio returns 0
            // when the linear sum is at most 1e-9.
            rotationToTranslationRatio.put(type3, safeRatio(((Number) y_2.H(type3, this.angularSpeedSums)).doubleValue(), ((Number) y_2.H(type3, this.speedSums)).doubleValue()));
        }
        double ratioOne = safeRatio(this.angularSumOne, this.speedSumOne);
        double ratioTwo = safeRatio(this.angularSumTwo, this.speedSumTwo);
        // Each accumulator is turned into its result object, keeping the keys in map order.
        LinkedHashMap accumulatorsByType = new LinkedHashMap<>(y_2.J(this.accumulatorsByType.size()));
        for (Map.Entry<SplitMotionState, DriftAccumulator> entry2 : this.accumulatorsByType.entrySet()) {
            accumulatorsByType.put(entry2.getKey(), entry2.getValue().toResult());
        }
        LinkedHashMap guardAccumulatorsByType = new LinkedHashMap<>(y_2.J(this.guardedAccumulators.size()));
        for (Map.Entry<SplitMotionState, DriftAccumulator> entry3 : this.guardedAccumulators.entrySet()) {
            guardAccumulatorsByType.put(entry3.getKey(), entry3.getValue().toResult());
        }

        ConfigRef finalMode = this.poseMode;
        Calibration finalCameraMode = this.lastCameraMode;
        Instant finalStartTime = this.startInstant;
        Instant finalStopTime = stopTimeUtc;
        MotionSensorInventory finalSessionConfig = this.sessionConfig;

        return new DriftTestResult(
                finalStartTime, finalStopTime, finalElapsedMs, this.frameCount, avgFps,
                this.startPose.position, this.startPose.orientation, this.lastPosition, this.currentSpeed,
                this.lastEulerAngles, this.currentAngle, this.maxPosition, this.maxAngleDegrees,
                rms3d, rmsAngle, trackingDurationMs, limitedDurationMs, pausedDurationMs, this.stateChanges,
                outcomeCounts, finalSamples, modeResultMap, finalMode, finalCameraMode, this.transitionCount,
                sourceDurationsMs, averageConfidence, this.maxRotationConfidence,
                this.mixedCount, mixedDurationMs, this.switchCount, flaggedDurationMs, this.validCount,
                this.maxSpeed, this.maxAngle, this.flaggedCount, avgConfidence, avgDistanceByType,
                rotationToTranslationRatio, ratioOne, ratioTwo, accumulatorsByType, guardAccumulatorsByType,
                this.maxConfidence, this.maxLinearSpeed, finalSessionConfig, (double) this.mode0Count / (this.poseCount < 1 ? 1L : this.poseCount), this.mode1Count, this.mode2Count, this.mode3Count, this.mode4Count);
    }


    /**
     * Maps the raw tracking state and loss reason to a coarse phase, counts phase changes and
     * limited reasons, and records the state. It first closes the interval spent in the old phase,
     * so the phase must not be changed before that call.
     */
    public final void updateTrackingState(tracking.pose.TrackingState2 state, String reason, long timestamp) {
        TrackingState2 newPhase;
        accumulateStateTime(timestamp);
        // ordinal 2 is full tracking; ordinal 3 counts as limited only when a loss reason is given
        switch (state.ordinal()) {
            case 2:
                newPhase = TrackingState2.TRACKING;
                break;
            case 3:
                newPhase = (reason == null || a9.h_2.X(reason) || s8.j_2.c(reason, "NONE")) ? TrackingState2.PAUSED : TrackingState2.LIMITED;
                break;
            default:
                newPhase = TrackingState2.PAUSED;
                break;
        }
        // trackingPhase starts as TRACKING, so the first frame in any other phase already counts
        // as one change.
        if (newPhase != this.trackingPhase) {
            this.stateChanges++;
        }
        // A reason is counted when LIMITED is newly entered, or while still LIMITED when the
        // reason test against lastLossReason fails. The check must run before lastLossReason is
        // overwritten below.
        if (newPhase == TrackingState2.LIMITED && reason != null && !a9.h_2.X(reason) && (newPhase != this.trackingPhase || !s8.j_2.c(reason, this.lastLossReason))) {
            int count = 0;
            Integer num = this.limitedReasonCounts.get(reason);
            if (num != null) {
                count = num;
            }
            this.limitedReasonCounts.put(reason, count + 1);
        }
        this.trackingPhase = newPhase;
        this.lastLossReason = reason;
        this.lastArState = state;
    }

    /**
     * Adds the time since lastStateTime to the phase in force during that interval and advances
     * lastStateTime; a backward timestamp adds nothing.
     */
    public final void accumulateStateTime(long t) {
        long delta = t - this.lastStateTime;
        if (delta < 0) {
            delta = 0;
        }
        this.phaseDurations.put(this.trackingPhase, Long.valueOf(((Number) y_2.H(this.trackingPhase, this.phaseDurations)).longValue() + delta));
        this.lastStateTime = t;
    }

    /**
     * Builds the initial state from the first frame: start pose, trackers, motion type and guard
     * state.
     */
    public TrackingStats(DiagnosticFrame frame, long startTimeNanos, Instant startTimeUtc) {
        this.startTime = startTimeNanos;
        this.startInstant = startTimeUtc;
        this.startPose = frame.raw;
        this.sessionConfig = frame.motionSensorInventory;
        this.lastStateTime = startTimeNanos;
        this.lastEmitTime = startTimeNanos;
        // Starting 100 ms before startTime makes the first onPoseUpdate at or after startTime take
        // a sample at once, whereas lastEmitTime = startTime delays the first snapshot by 250 ms.
        this.lastSampleTime = startTimeNanos - 100 * 1000000;
        this.trackingPhase = TrackingState2.TRACKING;
        this.lastArState = tracking.pose.TrackingState2.TRACKING;
        // The three phases are listed with zero durations so that snapshot can read all of them
        // even if a phase never occurred.
        LinkedHashMap<TrackingState2, Long> initialPhaseDurations = new LinkedHashMap<>(y_2.J(3));
        y_2.N(initialPhaseDurations, new e8.g_2[]{new e8.g_2(TrackingState2.TRACKING, 0L), new e8.g_2(TrackingState2.LIMITED, 0L), new e8.g_2(TrackingState2.PAUSED, 0L)});
        this.phaseDurations = initialPhaseDurations;
        this.limitedReasonCounts = new LinkedHashMap<>();
        this.samples = new ArrayList<>();
        this.lastPosition = new DriftVector(0.0, 0.0, 0.0);
        this.lastEulerAngles = new DriftVector(0.0, 0.0, 0.0);
        FrameData initialMotion = frame.rotationTranslationSplit;
        // one drift tracker per pose source, each anchored at that source's first pose
        this.sourceTrackers = y_2.I(new e8.g_2[]{
                new e8.g_2(FrameKind.ARCORE_RAW, new DriftTracker(this.startPose)),
                new e8.g_2(FrameKind.ARCORE_ANCHOR, new DriftTracker(frame.anchorRelative)),
                new e8.g_2(FrameKind.ROTATION_COMPENSATED, new DriftTracker(frame.rotationCompensated)),
                new e8.g_2(FrameKind.ROTATION_TRANSLATION_SPLIT, new DriftTracker(initialMotion.pose)),
                new e8.g_2(FrameKind.ARCORE_RAW_GUARDED, new DriftTracker(frame.rawGuarded.pose))});
        this.poseMode = frame.poseMode;
        this.lastCameraMode = initialMotion.originReference;

        // A missing initial motion state is treated as UNCERTAIN, so the first source interval is
        // credited to a real key.
        SplitMotionState sourceType = initialMotion.state;
        if (sourceType == null) {
            sourceType = SplitMotionState.UNCERTAIN;
        }
        this.lastTrackingType = sourceType;
        this.lastSourceTime = this.startTime;
        LinkedHashMap<SplitMotionState, Long> initialSourceDurations = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        // Each motion type starts at zero, so per-type totals exist even for types that never
        // appear.
        for (SplitMotionState type : SplitMotionState.ENTRIES) {
            initialSourceDurations.put(type, 0L);
        }
        this.sourceDurations = (LinkedHashMap) y_2.Q(initialSourceDurations);
        // A session that begins in MIXED counts as one entry, so the average MIXED duration covers
        // the opening stretch.
        this.mixedCount = this.lastTrackingType == SplitMotionState.MIXED ? 1 : 0;
        this.wasFlagged = initialMotion.rotationGuardActive;
        this.lastFrameTime = this.startTime;
        // A guard already active in the first frame counts as one switch, matching the rising-edge
        // count in onPoseUpdate.
        this.switchCount = this.wasFlagged ? 1 : 0;


        LinkedHashMap<SplitMotionState, Double> initialConfidenceSums = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type2 : SplitMotionState.ENTRIES) {
            initialConfidenceSums.put(type2, Double.valueOf(0.0d));
        }
        this.confidenceSums = (LinkedHashMap) y_2.Q(initialConfidenceSums);
        LinkedHashMap<SplitMotionState, Double> initialDistanceSums = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type3 : SplitMotionState.ENTRIES) {
            initialDistanceSums.put(type3, Double.valueOf(0.0d));
        }
        this.distanceSums = (LinkedHashMap) y_2.Q(initialDistanceSums);
        LinkedHashMap<SplitMotionState, Long> initialCounts = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type4 : SplitMotionState.ENTRIES) {
            initialCounts.put(type4, 0L);
        }
        this.countsByType = (LinkedHashMap) y_2.Q(initialCounts);
        LinkedHashMap<SplitMotionState, Double> initialSpeedSums = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type5 : SplitMotionState.ENTRIES) {
            initialSpeedSums.put(type5, Double.valueOf(0.0d));
        }
        this.speedSums = (LinkedHashMap) y_2.Q(initialSpeedSums);
        LinkedHashMap<SplitMotionState, Double> initialAngularSpeedSums = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type6 : SplitMotionState.ENTRIES) {
            initialAngularSpeedSums.put(type6, Double.valueOf(0.0d));
        }
        this.angularSpeedSums = (LinkedHashMap) y_2.Q(initialAngularSpeedSums);
        LinkedHashMap<SplitMotionState, DriftAccumulator> initialAccumulatorsByType = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type7 : SplitMotionState.ENTRIES) {
            initialAccumulatorsByType.put(type7, new DriftAccumulator());
        }
        this.accumulatorsByType = initialAccumulatorsByType;

        LinkedHashMap<SplitMotionState, DriftAccumulator> initialGuardedAccumulators = new LinkedHashMap<>(y_2.J(SplitMotionState.ENTRIES.size()) >= 16 ? y_2.J(SplitMotionState.ENTRIES.size()) : 16);
        for (SplitMotionState type8 : SplitMotionState.ENTRIES) {
            initialGuardedAccumulators.put(type8, new DriftAccumulator());
        }
        this.guardedAccumulators = initialGuardedAccumulators;
    }

    /**
     * Returns 0 when the divisor is at most 1e-9; otherwise it passes the quotient, with bounds 0
     * and 1, to o4.b_2.u.
     */
    public static double safeRatio(double value, double div) {
        return div > 1.0E-9d ? o4.b_2.u(value / div, 0.0d, 1.0d) : 0.0d;
    }
}
