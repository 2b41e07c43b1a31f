/*
 * Turns a stream of tracked poses into a stabilized position. update compares each pose with the
 * previous sample, rejects or rebases sudden jumps, caps rotation-correlated translation and adds
 * the accepted movement to a running offset. It then lets the PoseTracker estimator replace that
 * offset. The offset, step history, last estimator result and counters are mutable fields shared
 * by update, reset and buildResult, and a non-increasing timestamp restarts from a fresh baseline.
 */
package tracking.pose;

import java.util.Arrays;
import java.util.Locale;

import app.camera.capture.HashUtil;
import calibration.Calibration;
import app.sensors.FrameInput;

public final class PoseStabilizer {
    public final PoseTracker estimator = new PoseTracker(3);
    /**
     * Read only by reset, which enables the estimator only when this field is non-null.
     */
    public Calibration referenceFrame;
    public TrackingPose lastSample;
    /**
     * The point the next baseline delta is measured from. It moves on normal steps and on rebase
     * but stays put while hard steps are rejected.
     */
    public Vector3 rebaseOrigin;
    /**
     * Position of the latest hard step; stepCount counts consecutive hard steps that land within 4
     * cm of the one before.
     */
    public Vector3 pendingStep;
    public int stepCount;
    /**
     * The output position: seeded with the first raw position, advanced by accepted deltas, and
     * then overwritten by the estimator on each frame.
     */
    public Vector3 offset;
    /**
     * The estimator's result from the previous frame, used to decide whether this frame may
     * reconcile.
     */
    public PositionReconciliation lastResult;
    public long sampleCount;
    public long acceptedCount;
    public long rejectCount;
    public long rotationCount;
    public long rebaseCount;
    public long reconcileCount;

    public PoseStabilizer() {
        Vector3 vector3;
        vector3 = Vector3.ZERO;
        this.offset = vector3;
    }

    /**
     * Euclidean length; for example, (3, 4, 0) gives 5.
     */
    public static double magnitude(Vector3 vector3) {
        return Math.sqrt((vector3.y * vector3.y) + (vector3.x * vector3.x) + (vector3.z * vector3.z));
    }

    public final void reset() {
        this.lastSample = null;
        this.rebaseOrigin = null;
        this.pendingStep = null;
        this.stepCount = 0;
        this.offset = Vector3.ZERO;
        this.lastResult = null;
        this.sampleCount = 0;
        this.acceptedCount = 0;
        this.rejectCount = 0;
        this.rotationCount = 0;
        this.rebaseCount = 0;
        this.reconcileCount = 0;
        PoseTracker poseTracker = this.estimator;
        poseTracker.reset();
        // After the history and counters are cleared, the estimator is enabled only if
        // referenceFrame is set.
        poseTracker.setEnabled(this.referenceFrame != null);
    }

    public final RawGuardResult update(TrackingPose local, FrameData motion, FrameInput signals) {
        TrackingState2 state = local.state;
        long timestampNanos = local.timestampNanos;
        Vector3 position = local.position;
        double rotationRateDegrees = motion.angularVelocityDegreesPerSecond;
        double translationScore = signals.motionIntensity;
        double rotationScore = signals.rotationRateMagnitude;
        int evidenceCount = signals.sampleCount;
        TrackingPose lastSample = this.lastSample;
        StepDecision stepDecision = StepDecision.PASS_RAW;
        Vector3 acceptedDelta = Vector3.ZERO;
        if (lastSample != null) {
            Vector3 lastPosition = lastSample.position;
            long lastTimestampNanos = lastSample.timestampNanos;
            // Only a strictly newer timestamp is processed here; an equal or older one falls
            // through to the baseline path below.
            if (timestampNanos > lastTimestampNanos) {
                Vector3 rawDelta = position.subtract(lastPosition);
                Vector3 rebaseOrigin = this.rebaseOrigin;
                // Because this measures from rebaseOrigin, after rejected steps it spans the whole
                // jump rather than just the last frame.
                Vector3 baselineDelta = position.subtract(rebaseOrigin != null ? rebaseOrigin : lastPosition);
                double elapsedSeconds = (timestampNanos - lastTimestampNanos) / 1E09;
                // Clamp the frame interval to at least 1/240 s
                double dtSeconds = elapsedSeconds < 0.004166666666666667 ? 0.004166666666666667 : elapsedSeconds;
                double residualMeters = magnitude(rawDelta);
                double stepMeters = magnitude(baselineDelta);
                boolean hardTranslationStep;
                // A step is hard when tracking is lost, when it exceeds 20 cm, or when it is both
                // over 25 mm and faster than 3 m/s. For example, 30 mm in a 5 ms frame is 6 m/s
                // and counts as hard, while 30 mm in 33 ms is about 0.9 m/s and does not.
                if (state == TrackingState2.TRACKING && !(stepMeters > 0.2) && (!(stepMeters / dtSeconds > 3.0) || !(stepMeters > 0.025))) {
                    hardTranslationStep = false;
                } else {
                    hardTranslationStep = true;
                }
                Vector3 previousOffset = this.offset;
                StepDecision reason;
                String str;
                if (hardTranslationStep) {
                    Vector3 pendingStep = this.pendingStep;
                    int stepCount;
                    // Repeated hard steps that land within 4 cm of the previous one build up the
                    // count; a step anywhere else restarts it at 1.
                    if (pendingStep != null && magnitude(position.subtract(pendingStep)) <= 0.04) {
                        stepCount = this.stepCount + 1;
                    } else {
                        stepCount = 1;
                    }
                    this.stepCount = stepCount;
                    this.pendingStep = position;
                    // Three repeats while tracking count as a real world-frame shift: the origin
                    // moves to the new position without adding the jump to offset, so the output
                    // does not leap.
                    if (state == TrackingState2.TRACKING && stepCount >= 3) {
                        this.rebaseOrigin = position;
                        this.pendingStep = null;
                        this.stepCount = 0;
                        this.rebaseCount++;
                        reason = StepDecision.REBASE;
                        str = "persistent world-frame shift; local baseline rebased";
                    } else {
                        // Rejected steps leave acceptedDelta at zero. The message reports the
                        // baseline step in millimetres, so 0.0312 m reads as 31.2 mm.
                        str = HashUtil.concat("hard step ",
                                String.format(Locale.US, "%.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(stepMeters * 1000.0)}, 1)), " mm");
                        this.rejectCount++;
                        reason = StepDecision.REJECT_STEP;
                    }
                } else {
                    this.pendingStep = null;
                    this.stepCount = 0;
                    // A normal step becomes the next baseline, so successive deltas chain from
                    // frame to frame.
                    this.rebaseOrigin = position;
                    // Limits movement only when at least two evidence samples show strong,
                    // rotation-dominant motion with little translation evidence. The raw frame
                    // move must also be at least 6 cm, or at least 10 cm when the rotation score
                    // is 1.0 or higher.
                    if (evidenceCount >= 2 && rotationScore >= 0.6 && rotationRateDegrees >= 15.0 && motion.state == SplitMotionState.ROTATION_DOMINANT
                            && (motion.translationEvidence < 0.35 && translationScore < 0.2 && (motion.rotationConsistency >= 0.8 && residualMeters >= 0.06 || rotationScore >= 1.0 && residualMeters >= 0.1))) {
                        double min = Math.min(stepMeters, 0.02);
                        // Rescales the step to at most 2 cm; for an 8 cm step the factor is 0.02 /
                        // 0.08 = 0.25. A zero step keeps the zero delta, which avoids dividing by
                        // zero.
                        acceptedDelta = stepMeters > 0.0 ? baselineDelta.scale(min / stepMeters) : acceptedDelta;
                        this.rotationCount++;
                        str = "large rotation-correlated XYZ without translation evidence";
                        reason = StepDecision.LIMIT_STEP;
                    } else {
                        str = "raw pose accepted";
                        acceptedDelta = baselineDelta;
                        reason = stepDecision;
                    }
                }
                this.offset = this.offset.add(acceptedDelta);
                PositionReconciliation positionReconciliation = this.lastResult;
                // These gates read the previous frame's reconciliation and allow it only on plain
                // accepted frames while the device is judged stationary.
                boolean stationaryForTrustedCorrection = evidenceCount >= 2 && rotationScore < 0.12 && translationScore < 0.3 && rotationRateDegrees < 5.0;
                boolean trustedTargetNearCurrentRawPose = positionReconciliation != null && magnitude(position.subtract(positionReconciliation.trustedTargetPosition)) <= 0.08;
                // A strong case needs a usable trusted target with confidence of at least 0.85
                // that has diverged by 25 mm or more for at least 500 ms. It also needs a stable
                // window of at least 180 ms, and the target must lie within 8 cm of the current
                // raw pose.
                boolean reconciliationStrong = positionReconciliation != null && positionReconciliation.trustedTargetUsable && positionReconciliation.trustedTargetConfidence >= 0.85 && positionReconciliation.trustedOutputDivergenceMm >= 25.0 && positionReconciliation.trustedOutputDivergenceDurationMs >= 500L && positionReconciliation.stableWindowDurationMs >= 180L && trustedTargetNearCurrentRawPose;
                boolean stationaryDriftDetected = positionReconciliation != null && positionReconciliation.stationaryPositionDriftDetected;
                boolean reconciliationGated = reason == StepDecision.PASS_RAW && stationaryForTrustedCorrection && (stationaryDriftDetected || reconciliationStrong);
                boolean limited = reason == StepDecision.LIMIT_STEP;
                // limited is passed in two argument slots. The estimator's returned position
                // replaces offset, so any correction it makes carries into later frames.
                PositionReconciliation updated = this.estimator.update(local, this.offset, hardTranslationStep, limited, limited, rotationRateDegrees, rotationScore, evidenceCount >= 2, translationScore, reconciliationGated);
                this.lastResult = updated;
                Vector3 trustedCorrection = updated.position;
                this.offset = trustedCorrection;
                // An active reconciliation overrides the earlier decision, so such frames are not
                // counted as accepted below.
                if (updated.reconciliationActive) {
                    // The reason reflects the drift flag of the previous reconciliation
                    if (stationaryDriftDetected) {
                        str = "stationary drift evidence";
                    } else {
                        str = "persistent trusted-target error";
                    }
                    this.reconcileCount++;
                    reason = StepDecision.RECONCILE;
                }
                if (reason == StepDecision.PASS_RAW) {
                    this.acceptedCount++;
                }
                this.sampleCount++;
                // Every processed sample, rejected ones included, becomes the comparison point for
                // the next frame.
                this.lastSample = local;
                // The correction delta is the output's movement on this frame, from the offset
                // before the frame to the estimator's position.
                return buildResult(local, reason, str, rawDelta, acceptedDelta, trustedCorrection.subtract(previousOffset), updated);
            }
        }
        // Reaching this point with a previous sample means the timestamp did not advance, so all
        // history and counters are reset first.
        if (lastSample != null) {
            this.reset();
        }
        this.lastSample = local;
        this.rebaseOrigin = position;
        // The first raw position seeds both the rebase origin and the offset, so the output starts
        // equal to the input.
        this.offset = position;
        this.sampleCount++;
        this.acceptedCount++;
        return buildResult(local, stepDecision, "initial baseline", Vector3.ZERO, Vector3.ZERO, Vector3.ZERO, null);
    }

    public final RawGuardResult buildResult(TrackingPose trackingPose, StepDecision decision, String reason, Vector3 rawDelta, Vector3 acceptedDelta, Vector3 correctionDelta, PositionReconciliation reconciliation) {
        long sampleCount = this.sampleCount;
        // A floor of 1 keeps the acceptance ratio from dividing by zero.
        if (sampleCount < 1) {
            sampleCount = 1;
        }
        // The divergence figure is the distance, in millimetres, between the output's move and the
        // raw move on this frame; a rejected 30 mm step with no correction gives 30. The ratio is
        // accepted samples divided by all samples.
        return new RawGuardResult(TrackingPose.copy(trackingPose, this.offset, null, 0L, null, 30), decision, reason, rawDelta, acceptedDelta, correctionDelta, magnitude(correctionDelta.subtract(rawDelta)) * 1000, ((double) this.acceptedCount) / ((double) sampleCount), this.rejectCount, this.rotationCount, this.rebaseCount, this.reconcileCount, reconciliation);
    }
}
