/*
 * Holds one snapshot of pose-tracking diagnostics as 88 public final fields: the pose at each
 * processing stage, frame timing and rate figures, translation stability metrics, split-motion
 * estimates, guard and outlier outcomes, and the sensor inventory. The full constructor assigns
 * every field as given, the four-argument constructor builds a neutral starting snapshot, and the
 * static copy method derives a new snapshot from an existing one by choosing, field by field,
 * between the source value and a supplied value through three bit masks. equals, hashCode and
 * toString all visit the fields in declaration order. That same order fixes the mask bit layout,
 * so adding or moving a field means updating both constructors, copy, and all three methods
 * together.
 */
package tracking;

import app.camera.capture.HashUtil;
import app.tracking.ImuModeDiagnostics;
import calibration.Calibration;
import runtime.KotlinIntrinsics;
import app.sensors.FrameInput;
import app.sensors.MotionSensorInventory;
import tracking.pose.ConfigRef;
import tracking.pose.EulerAngles;
import tracking.pose.PositionReconciliation;
import tracking.pose.RawGuardResult;
import tracking.pose.RuntimeInfo;
import tracking.pose.SplitMotionState;
import tracking.pose.StabilityState;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

/**
 * Has no setters: every field is final and set once, so a changed snapshot is made with copy or a
 * constructor call rather than by mutation. The class is final, so no subclass can add state that
 * equals would ignore.
 */
public final class TrackingDiagnostics {
    /**
     * Bit 0 of maskA in copy. The default snapshot sets STOPPED. equals compares it by identity
     * and hashCode calls its hashCode directly, so it must not be null.
     */
    public final TrackingState2 state;
    /**
     * Nullable text, null in the default snapshot, selected by maskA bit 1. hashCode counts a null
     * here as 0.
     */
    public final String reason;
    /**
     * This and the next three poses are nullable and null in the default snapshot. In copy they
     * take maskA bits 2, 3, 4 and 5, in declaration order.
     */
    public final TrackingPose rawPose;
    public final TrackingPose pivotCorrectedPose;
    public final TrackingPose originPose;
    public final TrackingPose relativePose;
    /**
     * Never null in the default snapshot, which uses Vector3.ZERO, and copy passes it to
     * checkNotNull. Selected by maskA bit 6 and hashed through HashUtil.hashObject rather than a
     * null-guarded call.
     */
    public final Vector3 stabilizerOffset;
    /**
     * maskA bits 7 to 11 cover stabilizedPose, cameraWorldPose, anchorWorldPose,
     * anchorRelativePose and anchorPivotRelativePose in that order. All five are null by default
     * and hashed with a null guard.
     */
    public final TrackingPose stabilizedPose;
    public final TrackingPose cameraWorldPose;
    public final TrackingPose anchorWorldPose;
    public final TrackingPose anchorRelativePose;
    public final TrackingPose anchorPivotRelativePose;
    /**
     * A second value of the same type as state. It is also STOPPED by default, compared by
     * identity and hashed directly, so it must be non-null. Selected by maskA bit 12.
     */
    public final TrackingState2 anchorTrackingState;
    /**
     * Boxed so that null can stand for no value, which is how the default snapshot leaves it.
     * Selected by maskA bit 13.
     */
    public final Long anchorAgeMs;
    /**
     * Selected by maskA bit 14. The four-argument constructor forces it to false when bit 14
     * (value 16384) of its mask is set, the same bit position copy uses for this field.
     */
    public final boolean anchoredPivotEnabled;
    /**
     * Selected by maskA bit 15. The default snapshot builds a new RuntimeInfo from three nulls, 0L
     * and 32767. hashCode calls its hashCode directly, so a null here is not allowed.
     */
    public final RuntimeInfo runtimeInfo;
    /**
     * The boxed timestamp and frame delta are both null in the default snapshot and take maskA
     * bits 16 and 17.
     */
    public final Long frameTimestampNanos;
    public final Double frameDeltaMs;
    /**
     * Primitive, so it starts at 0.0 rather than null. Selected by maskA bit 18. equals uses
     * Double.compare for it, so NaN equals NaN but 0.0 and -0.0 differ.
     */
    public final double maximumFrameDeltaMs;
    /**
     * This counter and the next take maskA bits 19 and 20. Both are 0 in the default snapshot and
     * are hashed with hashInt.
     */
    public final int nonMonotonicTimestamps;
    public final int trackingStateChanges;
    /**
     * maskA bits 21 to 24 select calibratedPose, finalPose, rc3Pose and deadzonePose. All four are
     * null by default and hashed with a null guard.
     */
    public final TrackingPose calibratedPose;
    public final TrackingPose finalPose;
    public final TrackingPose rc3Pose;
    public final TrackingPose deadzonePose;
    /**
     * Nullable and selected by maskA bit 25. hashCode adds its term and then passes the running
     * value to hashBoolean together with originSet in a single statement.
     */
    public final EulerAngles euler;
    /**
     * Selected by maskA bit 26, false in the default snapshot.
     */
    public final boolean originSet;
    /**
     * These two rates take maskA bits 27 and 28 and are 0.0 in the default snapshot. equals
     * compares both with Double.compare.
     */
    public final double arCoreHz;
    public final double rc3Hz;
    /**
     * A long counter at maskA bit 29, 0L by default. equals compares it directly, and hashCode
     * folds it in with hashLong.
     */
    public final long posesSent;
    /**
     * The last maskA field, at bit 30 (value 1073741824). Bit 31 of maskA selects nothing, so a
     * negative maskA behaves like the same value with the sign bit cleared.
     */
    public final Long lastPoseAgeMs;
    /**
     * The first maskB field, at bit 0. maskB then runs in declaration order up to
     * splitMixedExitReason at bit 31.
     */
    public final int translationDiscontinuities;
    /**
     * A nullable boxed step size, null in the default snapshot. Selected by maskB bit 1 and hashed
     * together with continuityHoldingTranslation in one hashBoolean call.
     */
    public final Double lastRejectedTranslationStepMeters;
    public final boolean continuityHoldingTranslation;
    /**
     * Selected by maskB bit 3. Both the full constructor and copy pass it to checkNotNull. The
     * four-argument constructor replaces the caller's value with ConfigRef.DEFAULT when bit 3
     * (value 8) of defaultMask is set.
     */
    public final ConfigRef outputMode;
    /**
     * STABLE by default and selected by maskB bit 4. It is compared by identity and hashed
     * directly, so it must be non-null.
     */
    public final StabilityState translationState;
    /**
     * maskB bits 5 to 7 hold velocity, acceleration and window displacement, each 0.0 in the
     * default snapshot.
     */
    public final double translationVelocityMetersPerSecond;
    public final double translationAccelerationMetersPerSecondSquared;
    public final double translationWindowDisplacementMeters;
    /**
     * UNCERTAIN by default and selected by maskB bit 8. It is compared by identity and hashed with
     * a direct hashCode call.
     */
    public final SplitMotionState splitMotionState;
    /**
     * maskB bits 9 to 13 cover the values from angular velocity through translation confidence.
     * Each is 0.0 in the default snapshot.
     */
    public final double splitAngularVelocityDegreesPerSecond;
    public final double splitTranslationVelocityMetersPerSecond;
    public final double splitTranslationAccelerationMetersPerSecondSquared;
    public final double splitTranslationCoherence;
    public final double splitTranslationConfidence;
    /**
     * These two weights, at maskB bits 14 and 15, start at 1.0 rather than 0.0 in the default
     * snapshot.
     */
    public final double splitBaseTranslationWeight;
    public final double splitTranslationWeight;
    /**
     * Nullable and selected by maskB bit 16, null by default.
     */
    public final TrackingPose splitFilteredPose;
    /**
     * Selected by maskB bit 17, 0 by default.
     */
    public final int splitStateChanges;
    /**
     * Selected by maskB bit 18. The default snapshot creates a new MotionSensorInventory, and
     * hashCode calls its hashCode without a null guard.
     */
    public final MotionSensorInventory motionSensorInventory;
    /**
     * Selected by maskB bit 19. It is one of the two arguments the full constructor checks, and it
     * is FrameInput.DEFAULT in the default snapshot.
     */
    public final FrameInput splitGyro;
    /**
     * Selected by maskB bit 20. It is Vector3.ZERO by default and is checked by copy.
     */
    public final Vector3 splitGyroBias;
    /**
     * maskB bits 21 to 25 hold the angular delta, rotation evidence, rotation consistency,
     * translation evidence and direction consistency. All five are 0.0 by default.
     */
    public final double splitArCoreAngularDeltaDegrees;
    public final double splitRotationEvidence;
    public final double splitRotationConsistency;
    public final double splitTranslationEvidence;
    public final double splitTranslationDirectionConsistency;
    /**
     * A long duration at maskB bit 26, 0L by default. hashCode folds it with hashLong right after
     * the direction consistency double, in one nested expression.
     */
    public final long splitTranslationPersistenceMs;
    /**
     * Selected by maskB bit 27, 0.0 by default.
     */
    public final double splitCoherentTranslationDistanceMillimeters;
    /**
     * Selected by maskB bit 28, false by default.
     */
    public final boolean splitMixedCandidate;
    /**
     * Selected by maskB bit 29, 0.0 by default.
     */
    public final double splitMixedConfidence;
    /**
     * This and the exit reason take maskB bits 30 and 31 and are null by default. Bit 31 is tested
     * with the literal -2147483648, the int whose only set bit is the sign bit.
     */
    public final String splitMixedEntryReason;
    public final String splitMixedExitReason;
    /**
     * The first maskC field, at bit 0. It is nullable and null by default.
     */
    public final String splitStateTransitionReason;
    /**
     * maskC bits 1 to 6 cover the four delta vectors and the two camera direction vectors. All six
     * are Vector3.ZERO by default, and copy requires each to be non-null.
     */
    public final Vector3 splitRawDelta;
    public final Vector3 splitArCoreRawDelta;
    public final Vector3 splitPivotCompensatedDelta;
    public final Vector3 splitAcceptedDelta;
    public final Vector3 splitCameraForwardWorld;
    public final Vector3 splitCameraUpWorld;
    /**
     * These two values take maskC bits 7 and 8 and are 0.0 by default.
     */
    public final double splitCameraToVerticalAngleDegrees;
    public final double splitVerticalOrientationRisk;
    /**
     * Selected by maskC bit 9. Unlike the angle and risk values before it, it starts at 1.0 in the
     * default snapshot.
     */
    public final double splitOrientationTranslationTrust;
    /**
     * maskC bits 10 and 11 hold a flag, false by default, and its nullable reason.
     */
    public final boolean splitRotationGuardActive;
    public final String splitRotationGuardReason;
    /**
     * maskC bits 12 and 13 hold this flag and its elapsed time, false and 0L by default.
     */
    public final boolean splitStabilizationActive;
    public final long splitStabilizationElapsedMs;
    /**
     * These two values take maskC bits 14 and 15 and are 0.0 by default.
     */
    public final double splitRawTranslationVelocityMetersPerSecond;
    public final double splitRawFrameStepMillimeters;
    /**
     * maskC bits 16 and 17 hold the rejection flag, false by default, and a nullable reason.
     */
    public final boolean splitOutlierRejected;
    public final String splitOutlierReason;
    /**
     * These two take maskC bits 18 and 19. Both are nullable and null by default.
     */
    public final Calibration splitOriginReference;
    public final PositionReconciliation splitReconciliation;
    /**
     * maskC bits 20 to 22 hold three more vectors. They start as Vector3.ZERO, copy requires them
     * to be non-null, and hashCode passes them to hashObject.
     */
    public final Vector3 splitWeightedDelta;
    public final Vector3 splitGuardedDelta;
    public final Vector3 splitFinalDelta;
    /**
     * maskC bits 23 and 24 hold the last two fields. Both are nullable and null by default, and
     * bits 25 to 31 of maskC select nothing.
     */
    public final RawGuardResult rawGuardResult;
    public final ImuModeDiagnostics imu;

    /**
     * Assigns every field from its argument in declaration order, with no conversion and no
     * defaulting. Only outputMode and splitGyro are passed to checkNotNull here. Every other
     * argument is stored as given, so callers must supply non-null values for state,
     * anchorTrackingState, runtimeInfo, translationState, splitMotionState and
     * motionSensorInventory, which hashCode dereferences directly.
     */
    public TrackingDiagnostics(
            TrackingState2 state,
            String reason,
            TrackingPose rawPose,
            TrackingPose pivotCorrectedPose,
            TrackingPose originPose,
            TrackingPose relativePose,
            Vector3 stabilizerOffset,
            TrackingPose stabilizedPose,
            TrackingPose cameraWorldPose,
            TrackingPose anchorWorldPose,
            TrackingPose anchorRelativePose,
            TrackingPose anchorPivotRelativePose,
            TrackingState2 anchorTrackingState,
            Long anchorAgeMs,
            boolean anchoredPivotEnabled,
            RuntimeInfo runtimeInfo,
            Long frameTimestampNanos,
            Double frameDeltaMs,
            double maximumFrameDeltaMs,
            int nonMonotonicTimestamps,
            int trackingStateChanges,
            TrackingPose calibratedPose,
            TrackingPose finalPose,
            TrackingPose rc3Pose,
            TrackingPose deadzonePose,
            EulerAngles euler,
            boolean originSet,
            double arCoreHz,
            double rc3Hz,
            long posesSent,
            Long lastPoseAgeMs,
            int translationDiscontinuities,
            Double lastRejectedTranslationStepMeters,
            boolean continuityHoldingTranslation,
            ConfigRef outputMode,
            StabilityState translationState,
            double translationVelocityMetersPerSecond,
            double translationAccelerationMetersPerSecondSquared,
            double translationWindowDisplacementMeters,
            SplitMotionState splitMotionState,
            double splitAngularVelocityDegreesPerSecond,
            double splitTranslationVelocityMetersPerSecond,
            double splitTranslationAccelerationMetersPerSecondSquared,
            double splitTranslationCoherence,
            double splitTranslationConfidence,
            double splitBaseTranslationWeight,
            double splitTranslationWeight,
            TrackingPose splitFilteredPose,
            int splitStateChanges,
            MotionSensorInventory motionSensorInventory,
            FrameInput splitGyro,
            Vector3 splitGyroBias,
            double splitArCoreAngularDeltaDegrees,
            double splitRotationEvidence,
            double splitRotationConsistency,
            double splitTranslationEvidence,
            double splitTranslationDirectionConsistency,
            long splitTranslationPersistenceMs,
            double splitCoherentTranslationDistanceMillimeters,
            boolean splitMixedCandidate,
            double splitMixedConfidence,
            String splitMixedEntryReason,
            String splitMixedExitReason,
            String splitStateTransitionReason,
            Vector3 splitRawDelta,
            Vector3 splitArCoreRawDelta,
            Vector3 splitPivotCompensatedDelta,
            Vector3 splitAcceptedDelta,
            Vector3 splitCameraForwardWorld,
            Vector3 splitCameraUpWorld,
            double splitCameraToVerticalAngleDegrees,
            double splitVerticalOrientationRisk,
            double splitOrientationTranslationTrust,
            boolean splitRotationGuardActive,
            String splitRotationGuardReason,
            boolean splitStabilizationActive,
            long splitStabilizationElapsedMs,
            double splitRawTranslationVelocityMetersPerSecond,
            double splitRawFrameStepMillimeters,
            boolean splitOutlierRejected,
            String splitOutlierReason,
            Calibration splitOriginReference,
            PositionReconciliation splitReconciliation,
            Vector3 splitWeightedDelta,
            Vector3 splitGuardedDelta,
            Vector3 splitFinalDelta,
            RawGuardResult rawGuardResult,
            ImuModeDiagnostics imu) {
        // Both checks run before any assignment, so if either one throws, no field has been
        // written.
        KotlinIntrinsics.checkNotNull(outputMode, "outputMode");
        KotlinIntrinsics.checkNotNull(splitGyro, "splitGyro");
        // The assignments follow the parameter order, which is also the bit order copy uses across
        // maskA, maskB and maskC.
        this.state = state;
        this.reason = reason;
        this.rawPose = rawPose;
        this.pivotCorrectedPose = pivotCorrectedPose;
        this.originPose = originPose;
        this.relativePose = relativePose;
        this.stabilizerOffset = stabilizerOffset;
        this.stabilizedPose = stabilizedPose;
        this.cameraWorldPose = cameraWorldPose;
        this.anchorWorldPose = anchorWorldPose;
        this.anchorRelativePose = anchorRelativePose;
        this.anchorPivotRelativePose = anchorPivotRelativePose;
        this.anchorTrackingState = anchorTrackingState;
        this.anchorAgeMs = anchorAgeMs;
        this.anchoredPivotEnabled = anchoredPivotEnabled;
        this.runtimeInfo = runtimeInfo;
        this.frameTimestampNanos = frameTimestampNanos;
        this.frameDeltaMs = frameDeltaMs;
        this.maximumFrameDeltaMs = maximumFrameDeltaMs;
        this.nonMonotonicTimestamps = nonMonotonicTimestamps;
        this.trackingStateChanges = trackingStateChanges;
        this.calibratedPose = calibratedPose;
        this.finalPose = finalPose;
        this.rc3Pose = rc3Pose;
        this.deadzonePose = deadzonePose;
        this.euler = euler;
        this.originSet = originSet;
        this.arCoreHz = arCoreHz;
        this.rc3Hz = rc3Hz;
        this.posesSent = posesSent;
        this.lastPoseAgeMs = lastPoseAgeMs;
        this.translationDiscontinuities = translationDiscontinuities;
        this.lastRejectedTranslationStepMeters = lastRejectedTranslationStepMeters;
        this.continuityHoldingTranslation = continuityHoldingTranslation;
        this.outputMode = outputMode;
        this.translationState = translationState;
        this.translationVelocityMetersPerSecond = translationVelocityMetersPerSecond;
        this.translationAccelerationMetersPerSecondSquared = translationAccelerationMetersPerSecondSquared;
        this.translationWindowDisplacementMeters = translationWindowDisplacementMeters;
        this.splitMotionState = splitMotionState;
        this.splitAngularVelocityDegreesPerSecond = splitAngularVelocityDegreesPerSecond;
        this.splitTranslationVelocityMetersPerSecond = splitTranslationVelocityMetersPerSecond;
        this.splitTranslationAccelerationMetersPerSecondSquared = splitTranslationAccelerationMetersPerSecondSquared;
        this.splitTranslationCoherence = splitTranslationCoherence;
        this.splitTranslationConfidence = splitTranslationConfidence;
        this.splitBaseTranslationWeight = splitBaseTranslationWeight;
        this.splitTranslationWeight = splitTranslationWeight;
        this.splitFilteredPose = splitFilteredPose;
        this.splitStateChanges = splitStateChanges;
        this.motionSensorInventory = motionSensorInventory;
        this.splitGyro = splitGyro;
        this.splitGyroBias = splitGyroBias;
        this.splitArCoreAngularDeltaDegrees = splitArCoreAngularDeltaDegrees;
        this.splitRotationEvidence = splitRotationEvidence;
        this.splitRotationConsistency = splitRotationConsistency;
        this.splitTranslationEvidence = splitTranslationEvidence;
        this.splitTranslationDirectionConsistency = splitTranslationDirectionConsistency;
        this.splitTranslationPersistenceMs = splitTranslationPersistenceMs;
        this.splitCoherentTranslationDistanceMillimeters = splitCoherentTranslationDistanceMillimeters;
        this.splitMixedCandidate = splitMixedCandidate;
        this.splitMixedConfidence = splitMixedConfidence;
        this.splitMixedEntryReason = splitMixedEntryReason;
        this.splitMixedExitReason = splitMixedExitReason;
        this.splitStateTransitionReason = splitStateTransitionReason;
        this.splitRawDelta = splitRawDelta;
        this.splitArCoreRawDelta = splitArCoreRawDelta;
        this.splitPivotCompensatedDelta = splitPivotCompensatedDelta;
        this.splitAcceptedDelta = splitAcceptedDelta;
        this.splitCameraForwardWorld = splitCameraForwardWorld;
        this.splitCameraUpWorld = splitCameraUpWorld;
        this.splitCameraToVerticalAngleDegrees = splitCameraToVerticalAngleDegrees;
        this.splitVerticalOrientationRisk = splitVerticalOrientationRisk;
        this.splitOrientationTranslationTrust = splitOrientationTranslationTrust;
        this.splitRotationGuardActive = splitRotationGuardActive;
        this.splitRotationGuardReason = splitRotationGuardReason;
        this.splitStabilizationActive = splitStabilizationActive;
        this.splitStabilizationElapsedMs = splitStabilizationElapsedMs;
        this.splitRawTranslationVelocityMetersPerSecond = splitRawTranslationVelocityMetersPerSecond;
        this.splitRawFrameStepMillimeters = splitRawFrameStepMillimeters;
        this.splitOutlierRejected = splitOutlierRejected;
        this.splitOutlierReason = splitOutlierReason;
        this.splitOriginReference = splitOriginReference;
        this.splitReconciliation = splitReconciliation;
        this.splitWeightedDelta = splitWeightedDelta;
        this.splitGuardedDelta = splitGuardedDelta;
        this.splitFinalDelta = splitFinalDelta;
        this.rawGuardResult = rawGuardResult;
        this.imu = imu;
    }

    /**
     * Builds the neutral starting snapshot: STOPPED states, null poses, reasons and timestamps,
     * zero counters and rates, Vector3.ZERO vectors, and 1.0 for the two split translation weights
     * and the orientation translation trust. Only anchoredPivotEnabled and outputMode come from
     * the caller, and each can be overridden by one mask bit. Any other bits in mask and
     * defaultMask are ignored.
     */
    public TrackingDiagnostics(boolean anchoredPivotEnabled, ConfigRef outputMode, int mask, int defaultMask) {
        // For example, mask = 16384 gives anchoredPivotEnabled false whatever was passed, while
        // mask = 0 keeps the argument. defaultMask = 8 swaps outputMode for ConfigRef.DEFAULT, so
        // a caller may pass null there and the full constructor's check still sees a value.
        this(TrackingState2.STOPPED,
                null,
                null,
                null,
                null,
                null,
                Vector3.ZERO,
                null,
                null,
                null,
                null,
                null,
                TrackingState2.STOPPED,
                null,
                (mask & 16384) != 0 ? false : anchoredPivotEnabled,
                new RuntimeInfo(null, null, null, 0L, 32767),
                null,
                null,
                0.0,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                0.0,
                0.0,
                0L,
                null,
                0,
                null,
                false,
                (defaultMask & 8) != 0 ? ConfigRef.DEFAULT : outputMode,
                StabilityState.STABLE,
                0.0,
                0.0,
                0.0,
                SplitMotionState.UNCERTAIN,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                1.0,
                1.0,
                null,
                0,
                new MotionSensorInventory(),
                FrameInput.DEFAULT,
                Vector3.ZERO,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0L,
                0.0,
                false,
                0.0,
                null,
                null,
                null,
                Vector3.ZERO,
                Vector3.ZERO,
                Vector3.ZERO,
                Vector3.ZERO,
                Vector3.ZERO,
                Vector3.ZERO,
                0.0,
                0.0,
                1.0,
                false,
                null,
                false,
                0L,
                0.0,
                0.0,
                false,
                null,
                null,
                null,
                Vector3.ZERO,
                Vector3.ZERO,
                Vector3.ZERO,
                null,
                null);
    }

    /**
     * Builds a new snapshot from source plus replacement values. For each field, a set bit in its
     * mask keeps source's value and a clear bit takes the matching argument. maskA covers state
     * through lastPoseAgeMs in bits 0 to 30, maskB covers translationDiscontinuities through
     * splitMixedExitReason in bits 0 to 31, and maskC covers splitStateTransitionReason through
     * imu in bits 0 to 24. With all three masks at -1 the result repeats source's values; with all
     * at 0, source is never read.
     */
    public static TrackingDiagnostics copy(
            TrackingDiagnostics source,
            TrackingState2 state,
            String reason,
            TrackingPose rawPose,
            TrackingPose pivotCorrectedPose,
            TrackingPose originPose,
            TrackingPose relativePose,
            Vector3 stabilizerOffset,
            TrackingPose stabilizedPose,
            TrackingPose cameraWorldPose,
            TrackingPose anchorWorldPose,
            TrackingPose anchorRelativePose,
            TrackingPose anchorPivotRelativePose,
            TrackingState2 anchorTrackingState,
            Long anchorAgeMs,
            boolean anchoredPivotEnabled,
            RuntimeInfo runtimeInfo,
            Long frameTimestampNanos,
            Double frameDeltaMs,
            double maximumFrameDeltaMs,
            int nonMonotonicTimestamps,
            int trackingStateChanges,
            TrackingPose calibratedPose,
            TrackingPose finalPose,
            TrackingPose rc3Pose,
            TrackingPose deadzonePose,
            EulerAngles euler,
            boolean originSet,
            double arCoreHz,
            double rc3Hz,
            long posesSent,
            Long lastPoseAgeMs,
            int translationDiscontinuities,
            Double lastRejectedTranslationStepMeters,
            boolean continuityHoldingTranslation,
            ConfigRef outputMode,
            StabilityState translationState,
            double translationVelocityMetersPerSecond,
            double translationAccelerationMetersPerSecondSquared,
            double translationWindowDisplacementMeters,
            SplitMotionState splitMotionState,
            double splitAngularVelocityDegreesPerSecond,
            double splitTranslationVelocityMetersPerSecond,
            double splitTranslationAccelerationMetersPerSecondSquared,
            double splitTranslationCoherence,
            double splitTranslationConfidence,
            double splitBaseTranslationWeight,
            double splitTranslationWeight,
            TrackingPose splitFilteredPose,
            int splitStateChanges,
            MotionSensorInventory motionSensorInventory,
            FrameInput splitGyro,
            Vector3 splitGyroBias,
            double splitArCoreAngularDeltaDegrees,
            double splitRotationEvidence,
            double splitRotationConsistency,
            double splitTranslationEvidence,
            double splitTranslationDirectionConsistency,
            long splitTranslationPersistenceMs,
            double splitCoherentTranslationDistanceMillimeters,
            boolean splitMixedCandidate,
            double splitMixedConfidence,
            String splitMixedEntryReason,
            String splitMixedExitReason,
            String splitStateTransitionReason,
            Vector3 splitRawDelta,
            Vector3 splitArCoreRawDelta,
            Vector3 splitPivotCompensatedDelta,
            Vector3 splitAcceptedDelta,
            Vector3 splitCameraForwardWorld,
            Vector3 splitCameraUpWorld,
            double splitCameraToVerticalAngleDegrees,
            double splitVerticalOrientationRisk,
            double splitOrientationTranslationTrust,
            boolean splitRotationGuardActive,
            String splitRotationGuardReason,
            boolean splitStabilizationActive,
            long splitStabilizationElapsedMs,
            double splitRawTranslationVelocityMetersPerSecond,
            double splitRawFrameStepMillimeters,
            boolean splitOutlierRejected,
            String splitOutlierReason,
            Calibration splitOriginReference,
            PositionReconciliation splitReconciliation,
            Vector3 splitWeightedDelta,
            Vector3 splitGuardedDelta,
            Vector3 splitFinalDelta,
            RawGuardResult rawGuardResult,
            ImuModeDiagnostics imu,
            int maskA,
            int maskB,
            int maskC) {
        // Example: maskA = 3 (bits 0 and 1) keeps source.state and source.reason, and every other
        // maskA field comes from the arguments. The ternary only reads source when the bit is set,
        // so the argument for a kept field may be any value, including null.
        state = (maskA & 1) != 0 ? source.state : state;
        reason = (maskA & 2) != 0 ? source.reason : reason;
        rawPose = (maskA & 4) != 0 ? source.rawPose : rawPose;
        pivotCorrectedPose = (maskA & 8) != 0 ? source.pivotCorrectedPose : pivotCorrectedPose;
        originPose = (maskA & 16) != 0 ? source.originPose : originPose;
        relativePose = (maskA & 32) != 0 ? source.relativePose : relativePose;
        stabilizerOffset = (maskA & 64) != 0 ? source.stabilizerOffset : stabilizerOffset;
        stabilizedPose = (maskA & 128) != 0 ? source.stabilizedPose : stabilizedPose;
        cameraWorldPose = (maskA & 256) != 0 ? source.cameraWorldPose : cameraWorldPose;
        anchorWorldPose = (maskA & 512) != 0 ? source.anchorWorldPose : anchorWorldPose;
        anchorRelativePose = (maskA & 1024) != 0 ? source.anchorRelativePose : anchorRelativePose;
        anchorPivotRelativePose = (maskA & 2048) != 0 ? source.anchorPivotRelativePose : anchorPivotRelativePose;
        anchorTrackingState = (maskA & 4096) != 0 ? source.anchorTrackingState : anchorTrackingState;
        anchorAgeMs = (maskA & 8192) != 0 ? source.anchorAgeMs : anchorAgeMs;
        // This is bit 14 (16384), the same bit the four-argument constructor tests on its mask to
        // force this flag to false, so both paths share one bit layout.
        anchoredPivotEnabled = (maskA & 16384) != 0 ? source.anchoredPivotEnabled : anchoredPivotEnabled;
        runtimeInfo = (maskA & 32768) != 0 ? source.runtimeInfo : runtimeInfo;
        frameTimestampNanos = (maskA & 65536) != 0 ? source.frameTimestampNanos : frameTimestampNanos;
        frameDeltaMs = (maskA & 131072) != 0 ? source.frameDeltaMs : frameDeltaMs;
        maximumFrameDeltaMs = (maskA & 262144) != 0 ? source.maximumFrameDeltaMs : maximumFrameDeltaMs;
        nonMonotonicTimestamps = (maskA & 524288) != 0 ? source.nonMonotonicTimestamps : nonMonotonicTimestamps;
        trackingStateChanges = (maskA & 1048576) != 0 ? source.trackingStateChanges : trackingStateChanges;
        calibratedPose = (maskA & 2097152) != 0 ? source.calibratedPose : calibratedPose;
        finalPose = (maskA & 4194304) != 0 ? source.finalPose : finalPose;
        rc3Pose = (maskA & 8388608) != 0 ? source.rc3Pose : rc3Pose;
        deadzonePose = (maskA & 16777216) != 0 ? source.deadzonePose : deadzonePose;
        euler = (maskA & 33554432) != 0 ? source.euler : euler;
        originSet = (maskA & 67108864) != 0 ? source.originSet : originSet;
        arCoreHz = (maskA & 134217728) != 0 ? source.arCoreHz : arCoreHz;
        rc3Hz = (maskA & 268435456) != 0 ? source.rc3Hz : rc3Hz;
        posesSent = (maskA & 536870912) != 0 ? source.posesSent : posesSent;
        // Bit 30 is the highest maskA bit in use. Setting bit 31 changes nothing here.
        lastPoseAgeMs = (maskA & 1073741824) != 0 ? source.lastPoseAgeMs : lastPoseAgeMs;

        // maskB restarts at bit 0, so its bit values repeat those of maskA but select different
        // fields. For instance, maskB = 264 (bits 3 and 8) keeps source's outputMode and
        // splitMotionState.
        translationDiscontinuities = (maskB & 1) != 0 ? source.translationDiscontinuities : translationDiscontinuities;
        lastRejectedTranslationStepMeters = (maskB & 2) != 0
                ? source.lastRejectedTranslationStepMeters
                : lastRejectedTranslationStepMeters;
        continuityHoldingTranslation = (maskB & 4) != 0 ? source.continuityHoldingTranslation : continuityHoldingTranslation;
        // Bit 3 here is the same bit the four-argument constructor tests on defaultMask for
        // outputMode.
        outputMode = (maskB & 8) != 0 ? source.outputMode : outputMode;
        translationState = (maskB & 16) != 0 ? source.translationState : translationState;
        translationVelocityMetersPerSecond = (maskB & 32) != 0
                ? source.translationVelocityMetersPerSecond
                : translationVelocityMetersPerSecond;
        translationAccelerationMetersPerSecondSquared = (maskB & 64) != 0
                ? source.translationAccelerationMetersPerSecondSquared
                : translationAccelerationMetersPerSecondSquared;
        translationWindowDisplacementMeters = (maskB & 128) != 0
                ? source.translationWindowDisplacementMeters
                : translationWindowDisplacementMeters;
        splitMotionState = (maskB & 256) != 0 ? source.splitMotionState : splitMotionState;
        splitAngularVelocityDegreesPerSecond = (maskB & 512) != 0
                ? source.splitAngularVelocityDegreesPerSecond
                : splitAngularVelocityDegreesPerSecond;
        splitTranslationVelocityMetersPerSecond = (maskB & 1024) != 0
                ? source.splitTranslationVelocityMetersPerSecond
                : splitTranslationVelocityMetersPerSecond;
        splitTranslationAccelerationMetersPerSecondSquared = (maskB & 2048) != 0
                ? source.splitTranslationAccelerationMetersPerSecondSquared
                : splitTranslationAccelerationMetersPerSecondSquared;
        splitTranslationCoherence = (maskB & 4096) != 0 ? source.splitTranslationCoherence : splitTranslationCoherence;
        splitTranslationConfidence = (maskB & 8192) != 0 ? source.splitTranslationConfidence : splitTranslationConfidence;
        // Bit 14 of maskB selects splitBaseTranslationWeight, not anchoredPivotEnabled as bit 14
        // does in maskA. The three masks are independent.
        splitBaseTranslationWeight = (maskB & 16384) != 0 ? source.splitBaseTranslationWeight : splitBaseTranslationWeight;
        splitTranslationWeight = (maskB & 32768) != 0 ? source.splitTranslationWeight : splitTranslationWeight;
        splitFilteredPose = (maskB & 65536) != 0 ? source.splitFilteredPose : splitFilteredPose;
        splitStateChanges = (maskB & 131072) != 0 ? source.splitStateChanges : splitStateChanges;
        motionSensorInventory = (maskB & 262144) != 0 ? source.motionSensorInventory : motionSensorInventory;
        splitGyro = (maskB & 524288) != 0 ? source.splitGyro : splitGyro;
        splitGyroBias = (maskB & 1048576) != 0 ? source.splitGyroBias : splitGyroBias;
        splitArCoreAngularDeltaDegrees = (maskB & 2097152) != 0
                ? source.splitArCoreAngularDeltaDegrees
                : splitArCoreAngularDeltaDegrees;
        splitRotationEvidence = (maskB & 4194304) != 0 ? source.splitRotationEvidence : splitRotationEvidence;
        splitRotationConsistency = (maskB & 8388608) != 0 ? source.splitRotationConsistency : splitRotationConsistency;
        splitTranslationEvidence = (maskB & 16777216) != 0 ? source.splitTranslationEvidence : splitTranslationEvidence;
        splitTranslationDirectionConsistency = (maskB & 33554432) != 0
                ? source.splitTranslationDirectionConsistency
                : splitTranslationDirectionConsistency;
        splitTranslationPersistenceMs = (maskB & 67108864) != 0 ? source.splitTranslationPersistenceMs : splitTranslationPersistenceMs;
        splitCoherentTranslationDistanceMillimeters = (maskB & 134217728) != 0
                ? source.splitCoherentTranslationDistanceMillimeters
                : splitCoherentTranslationDistanceMillimeters;
        splitMixedCandidate = (maskB & 268435456) != 0 ? source.splitMixedCandidate : splitMixedCandidate;
        splitMixedConfidence = (maskB & 536870912) != 0 ? source.splitMixedConfidence : splitMixedConfidence;
        splitMixedEntryReason = (maskB & 1073741824) != 0 ? source.splitMixedEntryReason : splitMixedEntryReason;
        // -2147483648 is 1 << 31, so this reads the sign bit of maskB. Any negative maskB keeps
        // source's exit reason.
        splitMixedExitReason = (maskB & -2147483648) != 0 ? source.splitMixedExitReason : splitMixedExitReason;

        // maskC restarts at bit 0 for the remaining 25 fields.
        splitStateTransitionReason = (maskC & 1) != 0 ? source.splitStateTransitionReason : splitStateTransitionReason;
        splitRawDelta = (maskC & 2) != 0 ? source.splitRawDelta : splitRawDelta;
        splitArCoreRawDelta = (maskC & 4) != 0 ? source.splitArCoreRawDelta : splitArCoreRawDelta;
        splitPivotCompensatedDelta = (maskC & 8) != 0 ? source.splitPivotCompensatedDelta : splitPivotCompensatedDelta;
        splitAcceptedDelta = (maskC & 16) != 0 ? source.splitAcceptedDelta : splitAcceptedDelta;
        splitCameraForwardWorld = (maskC & 32) != 0 ? source.splitCameraForwardWorld : splitCameraForwardWorld;
        splitCameraUpWorld = (maskC & 64) != 0 ? source.splitCameraUpWorld : splitCameraUpWorld;
        splitCameraToVerticalAngleDegrees = (maskC & 128) != 0
                ? source.splitCameraToVerticalAngleDegrees
                : splitCameraToVerticalAngleDegrees;
        splitVerticalOrientationRisk = (maskC & 256) != 0 ? source.splitVerticalOrientationRisk : splitVerticalOrientationRisk;
        splitOrientationTranslationTrust = (maskC & 512) != 0
                ? source.splitOrientationTranslationTrust
                : splitOrientationTranslationTrust;
        splitRotationGuardActive = (maskC & 1024) != 0 ? source.splitRotationGuardActive : splitRotationGuardActive;
        splitRotationGuardReason = (maskC & 2048) != 0 ? source.splitRotationGuardReason : splitRotationGuardReason;
        splitStabilizationActive = (maskC & 4096) != 0 ? source.splitStabilizationActive : splitStabilizationActive;
        splitStabilizationElapsedMs = (maskC & 8192) != 0 ? source.splitStabilizationElapsedMs : splitStabilizationElapsedMs;
        splitRawTranslationVelocityMetersPerSecond = (maskC & 16384) != 0
                ? source.splitRawTranslationVelocityMetersPerSecond
                : splitRawTranslationVelocityMetersPerSecond;
        splitRawFrameStepMillimeters = (maskC & 32768) != 0 ? source.splitRawFrameStepMillimeters : splitRawFrameStepMillimeters;
        splitOutlierRejected = (maskC & 65536) != 0 ? source.splitOutlierRejected : splitOutlierRejected;
        splitOutlierReason = (maskC & 131072) != 0 ? source.splitOutlierReason : splitOutlierReason;
        splitOriginReference = (maskC & 262144) != 0 ? source.splitOriginReference : splitOriginReference;
        splitReconciliation = (maskC & 524288) != 0 ? source.splitReconciliation : splitReconciliation;
        splitWeightedDelta = (maskC & 1048576) != 0 ? source.splitWeightedDelta : splitWeightedDelta;
        splitGuardedDelta = (maskC & 2097152) != 0 ? source.splitGuardedDelta : splitGuardedDelta;
        splitFinalDelta = (maskC & 4194304) != 0 ? source.splitFinalDelta : splitFinalDelta;
        rawGuardResult = (maskC & 8388608) != 0 ? source.rawGuardResult : rawGuardResult;
        // Bit 24 (16777216) is the highest maskC bit in use.
        imu = (maskC & 16777216) != 0 ? source.imu : imu;

        // These checks run after the masks are resolved, so each one sees the value that will be
        // stored, whether it came from source or from the arguments. A null argument whose bit is
        // set is never checked, because source's value replaced it. The 19 checked fields include
        // every field that hashCode dereferences without a null guard.
        KotlinIntrinsics.checkNotNull(state, "state");
        KotlinIntrinsics.checkNotNull(stabilizerOffset, "stabilizerOffset");
        KotlinIntrinsics.checkNotNull(anchorTrackingState, "anchorTrackingState");
        KotlinIntrinsics.checkNotNull(runtimeInfo, "runtimeInfo");
        KotlinIntrinsics.checkNotNull(outputMode, "outputMode");
        KotlinIntrinsics.checkNotNull(translationState, "translationState");
        KotlinIntrinsics.checkNotNull(splitMotionState, "splitMotionState");
        KotlinIntrinsics.checkNotNull(motionSensorInventory, "motionSensorInventory");
        KotlinIntrinsics.checkNotNull(splitGyro, "splitGyro");
        KotlinIntrinsics.checkNotNull(splitGyroBias, "splitGyroBias");
        // The delta and direction vectors checked here are Vector3.ZERO in the default snapshot. A
        // default snapshot copied with all mask bits set therefore supplies non-null values for
        // every check.
        KotlinIntrinsics.checkNotNull(splitRawDelta, "splitRawDelta");
        KotlinIntrinsics.checkNotNull(splitArCoreRawDelta, "splitArCoreRawDelta");
        KotlinIntrinsics.checkNotNull(splitPivotCompensatedDelta, "splitPivotCompensatedDelta");
        KotlinIntrinsics.checkNotNull(splitAcceptedDelta, "splitAcceptedDelta");
        KotlinIntrinsics.checkNotNull(splitCameraForwardWorld, "splitCameraForwardWorld");
        KotlinIntrinsics.checkNotNull(splitCameraUpWorld, "splitCameraUpWorld");
        KotlinIntrinsics.checkNotNull(splitWeightedDelta, "splitWeightedDelta");
        KotlinIntrinsics.checkNotNull(splitGuardedDelta, "splitGuardedDelta");
        KotlinIntrinsics.checkNotNull(splitFinalDelta, "splitFinalDelta");
        // Delegates to the full constructor, which repeats the outputMode and splitGyro checks.
        // Kept fields pass source's own references rather than copies, so the new snapshot shares
        // those objects with source.
        return new TrackingDiagnostics(
                state,
                reason,
                rawPose,
                pivotCorrectedPose,
                originPose,
                relativePose,
                stabilizerOffset,
                stabilizedPose,
                cameraWorldPose,
                anchorWorldPose,
                anchorRelativePose,
                anchorPivotRelativePose,
                anchorTrackingState,
                anchorAgeMs,
                anchoredPivotEnabled,
                runtimeInfo,
                frameTimestampNanos,
                frameDeltaMs,
                maximumFrameDeltaMs,
                nonMonotonicTimestamps,
                trackingStateChanges,
                calibratedPose,
                finalPose,
                rc3Pose,
                deadzonePose,
                euler,
                originSet,
                arCoreHz,
                rc3Hz,
                posesSent,
                lastPoseAgeMs,
                translationDiscontinuities,
                lastRejectedTranslationStepMeters,
                continuityHoldingTranslation,
                outputMode,
                translationState,
                translationVelocityMetersPerSecond,
                translationAccelerationMetersPerSecondSquared,
                translationWindowDisplacementMeters,
                splitMotionState,
                splitAngularVelocityDegreesPerSecond,
                splitTranslationVelocityMetersPerSecond,
                splitTranslationAccelerationMetersPerSecondSquared,
                splitTranslationCoherence,
                splitTranslationConfidence,
                splitBaseTranslationWeight,
                splitTranslationWeight,
                splitFilteredPose,
                splitStateChanges,
                motionSensorInventory,
                splitGyro,
                splitGyroBias,
                splitArCoreAngularDeltaDegrees,
                splitRotationEvidence,
                splitRotationConsistency,
                splitTranslationEvidence,
                splitTranslationDirectionConsistency,
                splitTranslationPersistenceMs,
                splitCoherentTranslationDistanceMillimeters,
                splitMixedCandidate,
                splitMixedConfidence,
                splitMixedEntryReason,
                splitMixedExitReason,
                splitStateTransitionReason,
                splitRawDelta,
                splitArCoreRawDelta,
                splitPivotCompensatedDelta,
                splitAcceptedDelta,
                splitCameraForwardWorld,
                splitCameraUpWorld,
                splitCameraToVerticalAngleDegrees,
                splitVerticalOrientationRisk,
                splitOrientationTranslationTrust,
                splitRotationGuardActive,
                splitRotationGuardReason,
                splitStabilizationActive,
                splitStabilizationElapsedMs,
                splitRawTranslationVelocityMetersPerSecond,
                splitRawFrameStepMillimeters,
                splitOutlierRejected,
                splitOutlierReason,
                splitOriginReference,
                splitReconciliation,
                splitWeightedDelta,
                splitGuardedDelta,
                splitFinalDelta,
                rawGuardResult,
                imu);
    }

    /**
     * Compares all 88 fields in declaration order and returns false at the first mismatch.
     * Nullable and object fields go through KotlinIntrinsics.areEqual. The five state-like fields
     * are compared by identity with !=, primitive doubles with Double.compare, and ints, longs and
     * booleans with !=.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity short-cut: a snapshot is equal to itself without visiting any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof TrackingDiagnostics)) {
            return false;
        }
        TrackingDiagnostics that = (TrackingDiagnostics) other;
        // This field and anchorTrackingState, outputMode, translationState and splitMotionState
        // are compared with !=. Two distinct instances holding the same content would therefore
        // count as different.
        if (state != that.state) return false;
        if (!KotlinIntrinsics.areEqual(reason, that.reason)) return false;
        if (!KotlinIntrinsics.areEqual(rawPose, that.rawPose)) return false;
        if (!KotlinIntrinsics.areEqual(pivotCorrectedPose, that.pivotCorrectedPose)) return false;
        if (!KotlinIntrinsics.areEqual(originPose, that.originPose)) return false;
        if (!KotlinIntrinsics.areEqual(relativePose, that.relativePose)) return false;
        if (!KotlinIntrinsics.areEqual(stabilizerOffset, that.stabilizerOffset)) return false;
        if (!KotlinIntrinsics.areEqual(stabilizedPose, that.stabilizedPose)) return false;
        if (!KotlinIntrinsics.areEqual(cameraWorldPose, that.cameraWorldPose)) return false;
        if (!KotlinIntrinsics.areEqual(anchorWorldPose, that.anchorWorldPose)) return false;
        if (!KotlinIntrinsics.areEqual(anchorRelativePose, that.anchorRelativePose)) return false;
        if (!KotlinIntrinsics.areEqual(anchorPivotRelativePose, that.anchorPivotRelativePose)) return false;
        if (anchorTrackingState != that.anchorTrackingState) return false;
        // Boxed Long and Double fields go through areEqual like other objects, not ==, which would
        // compare the boxes by reference.
        if (!KotlinIntrinsics.areEqual(anchorAgeMs, that.anchorAgeMs)) return false;
        if (anchoredPivotEnabled != that.anchoredPivotEnabled) return false;
        if (!KotlinIntrinsics.areEqual(runtimeInfo, that.runtimeInfo)) return false;
        if (!KotlinIntrinsics.areEqual(frameTimestampNanos, that.frameTimestampNanos)) return false;
        if (!KotlinIntrinsics.areEqual(frameDeltaMs, that.frameDeltaMs)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. Two
        // snapshots with maximumFrameDeltaMs NaN are equal here, while 0.0 against -0.0 makes them
        // unequal.
        if (Double.compare(maximumFrameDeltaMs, that.maximumFrameDeltaMs) != 0) return false;
        if (nonMonotonicTimestamps != that.nonMonotonicTimestamps) return false;
        if (trackingStateChanges != that.trackingStateChanges) return false;
        if (!KotlinIntrinsics.areEqual(calibratedPose, that.calibratedPose)) return false;
        if (!KotlinIntrinsics.areEqual(finalPose, that.finalPose)) return false;
        if (!KotlinIntrinsics.areEqual(rc3Pose, that.rc3Pose)) return false;
        if (!KotlinIntrinsics.areEqual(deadzonePose, that.deadzonePose)) return false;
        if (!KotlinIntrinsics.areEqual(euler, that.euler)) return false;
        if (originSet != that.originSet) return false;
        if (Double.compare(arCoreHz, that.arCoreHz) != 0) return false;
        if (Double.compare(rc3Hz, that.rc3Hz) != 0) return false;
        // A primitive long, compared with != directly.
        if (posesSent != that.posesSent) return false;
        if (!KotlinIntrinsics.areEqual(lastPoseAgeMs, that.lastPoseAgeMs)) return false;
        if (translationDiscontinuities != that.translationDiscontinuities) return false;
        if (!KotlinIntrinsics.areEqual(lastRejectedTranslationStepMeters, that.lastRejectedTranslationStepMeters))
            return false;
        if (continuityHoldingTranslation != that.continuityHoldingTranslation) return false;
        // Compared by identity, like the other state-like fields.
        if (outputMode != that.outputMode) return false;
        if (translationState != that.translationState) return false;
        if (Double.compare(translationVelocityMetersPerSecond, that.translationVelocityMetersPerSecond) != 0)
            return false;
        if (Double.compare(
                translationAccelerationMetersPerSecondSquared,
                that.translationAccelerationMetersPerSecondSquared) != 0) return false;
        if (Double.compare(translationWindowDisplacementMeters, that.translationWindowDisplacementMeters) != 0)
            return false;
        if (splitMotionState != that.splitMotionState) return false;
        if (Double.compare(splitAngularVelocityDegreesPerSecond, that.splitAngularVelocityDegreesPerSecond) != 0)
            return false;
        if (Double.compare(splitTranslationVelocityMetersPerSecond, that.splitTranslationVelocityMetersPerSecond) != 0)
            return false;
        if (Double.compare(
                splitTranslationAccelerationMetersPerSecondSquared,
                that.splitTranslationAccelerationMetersPerSecondSquared) != 0) return false;
        // Every split ratio and weight below is compared with Double.compare, so a NaN coherence
        // or weight still matches NaN.
        if (Double.compare(splitTranslationCoherence, that.splitTranslationCoherence) != 0) return false;
        if (Double.compare(splitTranslationConfidence, that.splitTranslationConfidence) != 0) return false;
        if (Double.compare(splitBaseTranslationWeight, that.splitBaseTranslationWeight) != 0) return false;
        if (Double.compare(splitTranslationWeight, that.splitTranslationWeight) != 0) return false;
        if (!KotlinIntrinsics.areEqual(splitFilteredPose, that.splitFilteredPose)) return false;
        if (splitStateChanges != that.splitStateChanges) return false;
        if (!KotlinIntrinsics.areEqual(motionSensorInventory, that.motionSensorInventory)) return false;
        if (!KotlinIntrinsics.areEqual(splitGyro, that.splitGyro)) return false;
        if (!KotlinIntrinsics.areEqual(splitGyroBias, that.splitGyroBias)) return false;
        if (Double.compare(splitArCoreAngularDeltaDegrees, that.splitArCoreAngularDeltaDegrees) != 0) return false;
        if (Double.compare(splitRotationEvidence, that.splitRotationEvidence) != 0) return false;
        if (Double.compare(splitRotationConsistency, that.splitRotationConsistency) != 0) return false;
        if (Double.compare(splitTranslationEvidence, that.splitTranslationEvidence) != 0) return false;
        if (Double.compare(
                splitTranslationDirectionConsistency,
                that.splitTranslationDirectionConsistency) != 0) return false;
        // A primitive long duration, compared directly.
        if (splitTranslationPersistenceMs != that.splitTranslationPersistenceMs) return false;
        if (Double.compare(splitCoherentTranslationDistanceMillimeters, that.splitCoherentTranslationDistanceMillimeters) != 0)
            return false;
        // The boolean flags below are compared with !=, and the nullable reason strings with
        // areEqual, so two null reasons match.
        if (splitMixedCandidate != that.splitMixedCandidate) return false;
        if (Double.compare(splitMixedConfidence, that.splitMixedConfidence) != 0) return false;
        if (!KotlinIntrinsics.areEqual(splitMixedEntryReason, that.splitMixedEntryReason)) return false;
        if (!KotlinIntrinsics.areEqual(splitMixedExitReason, that.splitMixedExitReason)) return false;
        if (!KotlinIntrinsics.areEqual(splitStateTransitionReason, that.splitStateTransitionReason)) return false;
        if (!KotlinIntrinsics.areEqual(splitRawDelta, that.splitRawDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitArCoreRawDelta, that.splitArCoreRawDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitPivotCompensatedDelta, that.splitPivotCompensatedDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitAcceptedDelta, that.splitAcceptedDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitCameraForwardWorld, that.splitCameraForwardWorld)) return false;
        if (!KotlinIntrinsics.areEqual(splitCameraUpWorld, that.splitCameraUpWorld)) return false;
        if (Double.compare(splitCameraToVerticalAngleDegrees, that.splitCameraToVerticalAngleDegrees) != 0)
            return false;
        if (Double.compare(splitVerticalOrientationRisk, that.splitVerticalOrientationRisk) != 0) return false;
        if (Double.compare(splitOrientationTranslationTrust, that.splitOrientationTranslationTrust) != 0) return false;
        // The guard and stabilization flags and the elapsed time are primitives compared directly.
        // The guard reason may be null on either side.
        if (splitRotationGuardActive != that.splitRotationGuardActive) return false;
        if (!KotlinIntrinsics.areEqual(splitRotationGuardReason, that.splitRotationGuardReason)) return false;
        if (splitStabilizationActive != that.splitStabilizationActive) return false;
        if (splitStabilizationElapsedMs != that.splitStabilizationElapsedMs) return false;
        if (Double.compare(
                splitRawTranslationVelocityMetersPerSecond,
                that.splitRawTranslationVelocityMetersPerSecond) != 0) return false;
        if (Double.compare(splitRawFrameStepMillimeters, that.splitRawFrameStepMillimeters) != 0) return false;
        // The outlier flag is compared directly. The nullable reason, calibration reference and
        // reconciliation go through areEqual.
        if (splitOutlierRejected != that.splitOutlierRejected) return false;
        if (!KotlinIntrinsics.areEqual(splitOutlierReason, that.splitOutlierReason)) return false;
        if (!KotlinIntrinsics.areEqual(splitOriginReference, that.splitOriginReference)) return false;
        if (!KotlinIntrinsics.areEqual(splitReconciliation, that.splitReconciliation)) return false;
        if (!KotlinIntrinsics.areEqual(splitWeightedDelta, that.splitWeightedDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitGuardedDelta, that.splitGuardedDelta)) return false;
        if (!KotlinIntrinsics.areEqual(splitFinalDelta, that.splitFinalDelta)) return false;
        if (!KotlinIntrinsics.areEqual(rawGuardResult, that.rawGuardResult)) return false;
        if (!KotlinIntrinsics.areEqual(imu, that.imu)) return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Folds all fields into one int with the 31-multiplier pattern, in the same order equals
     * compares them. The running value is multiplied by 31 after each field except the last, and
     * int overflow simply wraps. Null-guarded fields contribute 0; the non-optional state-like
     * fields and the inventory and gyro are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        // Seed: state's hash times 31. If state hashed to 2 and reason were null, the next line
        // would give (62 + 0) * 31 = 1922.
        int result = state.hashCode() * 31;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        result = (result + (rawPose == null ? 0 : rawPose.hashCode())) * 31;
        result = (result + (pivotCorrectedPose == null ? 0 : pivotCorrectedPose.hashCode())) * 31;
        result = (result + (originPose == null ? 0 : originPose.hashCode())) * 31;
        result = (result + (relativePose == null ? 0 : relativePose.hashCode())) * 31;
        // The HashUtil helpers take their arguments in two orders. hashObject, hashDouble and
        // hashInt take the value first and the running result second, while hashBoolean and
        // hashLong take the running result first and the value last. Mixing them up changes every
        // hash.
        result = HashUtil.hashObject(stabilizerOffset, result, 31);
        result = (result + (stabilizedPose == null ? 0 : stabilizedPose.hashCode())) * 31;
        result = (result + (cameraWorldPose == null ? 0 : cameraWorldPose.hashCode())) * 31;
        result = (result + (anchorWorldPose == null ? 0 : anchorWorldPose.hashCode())) * 31;
        result = (result + (anchorRelativePose == null ? 0 : anchorRelativePose.hashCode())) * 31;
        result = (result + (anchorPivotRelativePose == null ? 0 : anchorPivotRelativePose.hashCode())) * 31;
        // Dereferenced directly with no null guard, like the other state-like fields.
        result = (anchorTrackingState.hashCode() + result) * 31;
        // The boxed age is added and multiplied first, and that product becomes the running value
        // passed to hashBoolean with anchoredPivotEnabled. Two fields are folded in one statement.
        result = HashUtil.hashBoolean(
                (result + (anchorAgeMs == null ? 0 : anchorAgeMs.hashCode())) * 31, 31, anchoredPivotEnabled);
        result = (runtimeInfo.hashCode() + result) * 31;
        result = (result + (frameTimestampNanos == null ? 0 : frameTimestampNanos.hashCode())) * 31;
        result = (result + (frameDeltaMs == null ? 0 : frameDeltaMs.hashCode())) * 31;
        result = HashUtil.hashDouble(maximumFrameDeltaMs, result, 31);
        result = HashUtil.hashInt(nonMonotonicTimestamps, result, 31);
        result = HashUtil.hashInt(trackingStateChanges, result, 31);
        result = (result + (calibratedPose == null ? 0 : calibratedPose.hashCode())) * 31;
        result = (result + (finalPose == null ? 0 : finalPose.hashCode())) * 31;
        result = (result + (rc3Pose == null ? 0 : rc3Pose.hashCode())) * 31;
        result = (result + (deadzonePose == null ? 0 : deadzonePose.hashCode())) * 31;
        result = HashUtil.hashBoolean((result + (euler == null ? 0 : euler.hashCode())) * 31, 31, originSet);
        result = HashUtil.hashDouble(arCoreHz, result, 31);
        // Nested calls fold rc3Hz and then posesSent. The inner hashDouble result is the running
        // value handed to hashLong.
        result = HashUtil.hashLong(HashUtil.hashDouble(rc3Hz, result, 31), 31, posesSent);
        // driftMeasurement is always null, so its slot only adds another factor of 31
        result = (result + (lastPoseAgeMs == null ? 0 : lastPoseAgeMs.hashCode())) * 961;
        result = HashUtil.hashInt(translationDiscontinuities, result, 31);
        result = HashUtil.hashBoolean(
                (result + (lastRejectedTranslationStepMeters == null ? 0 : lastRejectedTranslationStepMeters.hashCode())) * 31,
                31,
                continuityHoldingTranslation);
        // outputMode and translationState are dereferenced directly. Both constructor paths check
        // outputMode for null, and copy also checks translationState.
        result = (outputMode.hashCode() + result) * 31;
        result = (translationState.hashCode() + result) * 31;
        result = HashUtil.hashDouble(translationVelocityMetersPerSecond, result, 31);
        result = HashUtil.hashDouble(translationAccelerationMetersPerSecondSquared, result, 31);
        result = HashUtil.hashDouble(translationWindowDisplacementMeters, result, 31);
        result = (splitMotionState.hashCode() + result) * 31;
        result = HashUtil.hashDouble(splitAngularVelocityDegreesPerSecond, result, 31);
        result = HashUtil.hashDouble(splitTranslationVelocityMetersPerSecond, result, 31);
        result = HashUtil.hashDouble(splitTranslationAccelerationMetersPerSecondSquared, result, 31);
        result = HashUtil.hashDouble(splitTranslationCoherence, result, 31);
        result = HashUtil.hashDouble(splitTranslationConfidence, result, 31);
        result = HashUtil.hashDouble(splitBaseTranslationWeight, result, 31);
        result = HashUtil.hashDouble(splitTranslationWeight, result, 31);
        result = (result + (splitFilteredPose == null ? 0 : splitFilteredPose.hashCode())) * 31;
        result = HashUtil.hashInt(splitStateChanges, result, 31);
        // motionSensorInventory and splitGyro are dereferenced without guards. copy checks both
        // for null, and the full constructor checks splitGyro.
        result = (motionSensorInventory.hashCode() + result) * 31;
        result = (splitGyro.hashCode() + result) * 31;
        result = HashUtil.hashObject(splitGyroBias, result, 31);
        result = HashUtil.hashDouble(splitArCoreAngularDeltaDegrees, result, 31);
        result = HashUtil.hashDouble(splitRotationEvidence, result, 31);
        result = HashUtil.hashDouble(splitRotationConsistency, result, 31);
        result = HashUtil.hashDouble(splitTranslationEvidence, result, 31);
        // The direction consistency double is folded first, then the long persistence value, in
        // one nested expression.
        result = HashUtil.hashLong(
                HashUtil.hashDouble(splitTranslationDirectionConsistency, result, 31), 31, splitTranslationPersistenceMs);
        // Folds the coherent distance and then the mixed-candidate flag in one nested expression.
        result = HashUtil.hashBoolean(
                HashUtil.hashDouble(splitCoherentTranslationDistanceMillimeters, result, 31), 31, splitMixedCandidate);
        result = HashUtil.hashDouble(splitMixedConfidence, result, 31);
        result = (result + (splitMixedEntryReason == null ? 0 : splitMixedEntryReason.hashCode())) * 31;
        result = (result + (splitMixedExitReason == null ? 0 : splitMixedExitReason.hashCode())) * 31;
        result = (result + (splitStateTransitionReason == null ? 0 : splitStateTransitionReason.hashCode())) * 31;
        result = HashUtil.hashObject(splitRawDelta, result, 31);
        result = HashUtil.hashObject(splitArCoreRawDelta, result, 31);
        result = HashUtil.hashObject(splitPivotCompensatedDelta, result, 31);
        result = HashUtil.hashObject(splitAcceptedDelta, result, 31);
        result = HashUtil.hashObject(splitCameraForwardWorld, result, 31);
        result = HashUtil.hashObject(splitCameraUpWorld, result, 31);
        result = HashUtil.hashDouble(splitCameraToVerticalAngleDegrees, result, 31);
        result = HashUtil.hashDouble(splitVerticalOrientationRisk, result, 31);
        result = HashUtil.hashBoolean(
                HashUtil.hashDouble(splitOrientationTranslationTrust, result, 31), 31, splitRotationGuardActive);
        // Three fields in one expression: the nullable guard reason is added and multiplied, then
        // the stabilization flag is folded in, then the elapsed time.
        result = HashUtil.hashLong(
                HashUtil.hashBoolean(
                        (result + (splitRotationGuardReason == null ? 0 : splitRotationGuardReason.hashCode())) * 31,
                        31,
                        splitStabilizationActive),
                31,
                splitStabilizationElapsedMs);
        result = HashUtil.hashDouble(splitRawTranslationVelocityMetersPerSecond, result, 31);
        // Folds the frame step double and then the outlier flag.
        result = HashUtil.hashBoolean(
                HashUtil.hashDouble(splitRawFrameStepMillimeters, result, 31), 31, splitOutlierRejected);
        result = (result + (splitOutlierReason == null ? 0 : splitOutlierReason.hashCode())) * 31;
        result = (result + (splitOriginReference == null ? 0 : splitOriginReference.hashCode())) * 31;
        result = (result + (splitReconciliation == null ? 0 : splitReconciliation.hashCode())) * 31;
        result = HashUtil.hashObject(splitWeightedDelta, result, 31);
        result = HashUtil.hashObject(splitGuardedDelta, result, 31);
        result = HashUtil.hashObject(splitFinalDelta, result, 31);
        result = (result + (rawGuardResult == null ? 0 : rawGuardResult.hashCode())) * 31;
        // The last field is added without a final * 31. A null imu therefore leaves the running
        // value unchanged at this step.
        return result + (imu == null ? 0 : imu.hashCode());
    }

    /**
     * Lists every field as name=value in declaration order inside TrackingDiagnostics(...), with
     * entries separated by ", ". Null references print as null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        // One builder collects all entries. With 88 fields plus one fixed entry, the output holds
        // 89 name=value pairs.
        StringBuilder builder = new StringBuilder();
        builder.append("TrackingDiagnostics(");
        builder.append("state=").append(state).append(", ");
        builder.append("reason=").append(reason).append(", ");
        builder.append("rawPose=").append(rawPose).append(", ");
        builder.append("pivotCorrectedPose=").append(pivotCorrectedPose).append(", ");
        builder.append("originPose=").append(originPose).append(", ");
        builder.append("relativePose=").append(relativePose).append(", ");
        builder.append("stabilizerOffset=").append(stabilizerOffset).append(", ");
        builder.append("stabilizedPose=").append(stabilizedPose).append(", ");
        builder.append("cameraWorldPose=").append(cameraWorldPose).append(", ");
        builder.append("anchorWorldPose=").append(anchorWorldPose).append(", ");
        builder.append("anchorRelativePose=").append(anchorRelativePose).append(", ");
        builder.append("anchorPivotRelativePose=").append(anchorPivotRelativePose).append(", ");
        builder.append("anchorTrackingState=").append(anchorTrackingState).append(", ");
        builder.append("anchorAgeMs=").append(anchorAgeMs).append(", ");
        builder.append("anchoredPivotEnabled=").append(anchoredPivotEnabled).append(", ");
        builder.append("runtimeInfo=").append(runtimeInfo).append(", ");
        builder.append("frameTimestampNanos=").append(frameTimestampNanos).append(", ");
        builder.append("frameDeltaMs=").append(frameDeltaMs).append(", ");
        builder.append("maximumFrameDeltaMs=").append(maximumFrameDeltaMs).append(", ");
        builder.append("nonMonotonicTimestamps=").append(nonMonotonicTimestamps).append(", ");
        builder.append("trackingStateChanges=").append(trackingStateChanges).append(", ");
        builder.append("calibratedPose=").append(calibratedPose).append(", ");
        builder.append("finalPose=").append(finalPose).append(", ");
        builder.append("rc3Pose=").append(rc3Pose).append(", ");
        builder.append("deadzonePose=").append(deadzonePose).append(", ");
        builder.append("euler=").append(euler).append(", ");
        builder.append("originSet=").append(originSet).append(", ");
        builder.append("arCoreHz=").append(arCoreHz).append(", ");
        builder.append("rc3Hz=").append(rc3Hz).append(", ");
        builder.append("posesSent=").append(posesSent).append(", ");
        builder.append("lastPoseAgeMs=").append(lastPoseAgeMs).append(", ");
        // A fixed entry with no backing field, placed in the same slot hashCode leaves empty, so
        // the printed order lines up with the hash order.
        builder.append("driftMeasurement=null").append(", ");
        builder.append("translationDiscontinuities=").append(translationDiscontinuities).append(", ");
        builder.append("lastRejectedTranslationStepMeters=").append(lastRejectedTranslationStepMeters).append(", ");
        builder.append("continuityHoldingTranslation=").append(continuityHoldingTranslation).append(", ");
        builder.append("outputMode=").append(outputMode).append(", ");
        builder.append("translationState=").append(translationState).append(", ");
        builder.append("translationVelocityMetersPerSecond=").append(translationVelocityMetersPerSecond).append(", ");
        builder.append("translationAccelerationMetersPerSecondSquared=")
                .append(translationAccelerationMetersPerSecondSquared).append(", ");
        builder.append("translationWindowDisplacementMeters=").append(translationWindowDisplacementMeters)
                .append(", ");
        builder.append("splitMotionState=").append(splitMotionState).append(", ");
        builder.append("splitAngularVelocityDegreesPerSecond=").append(splitAngularVelocityDegreesPerSecond)
                .append(", ");
        builder.append("splitTranslationVelocityMetersPerSecond=").append(splitTranslationVelocityMetersPerSecond)
                .append(", ");
        builder.append("splitTranslationAccelerationMetersPerSecondSquared=")
                .append(splitTranslationAccelerationMetersPerSecondSquared).append(", ");
        builder.append("splitTranslationCoherence=").append(splitTranslationCoherence).append(", ");
        builder.append("splitTranslationConfidence=").append(splitTranslationConfidence).append(", ");
        builder.append("splitBaseTranslationWeight=").append(splitBaseTranslationWeight).append(", ");
        builder.append("splitTranslationWeight=").append(splitTranslationWeight).append(", ");
        builder.append("splitFilteredPose=").append(splitFilteredPose).append(", ");
        builder.append("splitStateChanges=").append(splitStateChanges).append(", ");
        builder.append("motionSensorInventory=").append(motionSensorInventory).append(", ");
        builder.append("splitGyro=").append(splitGyro).append(", ");
        builder.append("splitGyroBias=").append(splitGyroBias).append(", ");
        builder.append("splitArCoreAngularDeltaDegrees=").append(splitArCoreAngularDeltaDegrees).append(", ");
        builder.append("splitRotationEvidence=").append(splitRotationEvidence).append(", ");
        builder.append("splitRotationConsistency=").append(splitRotationConsistency).append(", ");
        builder.append("splitTranslationEvidence=").append(splitTranslationEvidence).append(", ");
        builder.append("splitTranslationDirectionConsistency=").append(splitTranslationDirectionConsistency)
                .append(", ");
        builder.append("splitTranslationPersistenceMs=").append(splitTranslationPersistenceMs).append(", ");
        builder.append("splitCoherentTranslationDistanceMillimeters=")
                .append(splitCoherentTranslationDistanceMillimeters).append(", ");
        builder.append("splitMixedCandidate=").append(splitMixedCandidate).append(", ");
        builder.append("splitMixedConfidence=").append(splitMixedConfidence).append(", ");
        builder.append("splitMixedEntryReason=").append(splitMixedEntryReason).append(", ");
        builder.append("splitMixedExitReason=").append(splitMixedExitReason).append(", ");
        builder.append("splitStateTransitionReason=").append(splitStateTransitionReason).append(", ");
        builder.append("splitRawDelta=").append(splitRawDelta).append(", ");
        builder.append("splitArCoreRawDelta=").append(splitArCoreRawDelta).append(", ");
        builder.append("splitPivotCompensatedDelta=").append(splitPivotCompensatedDelta).append(", ");
        builder.append("splitAcceptedDelta=").append(splitAcceptedDelta).append(", ");
        builder.append("splitCameraForwardWorld=").append(splitCameraForwardWorld).append(", ");
        builder.append("splitCameraUpWorld=").append(splitCameraUpWorld).append(", ");
        builder.append("splitCameraToVerticalAngleDegrees=").append(splitCameraToVerticalAngleDegrees).append(", ");
        builder.append("splitVerticalOrientationRisk=").append(splitVerticalOrientationRisk).append(", ");
        builder.append("splitOrientationTranslationTrust=").append(splitOrientationTranslationTrust).append(", ");
        builder.append("splitRotationGuardActive=").append(splitRotationGuardActive).append(", ");
        builder.append("splitRotationGuardReason=").append(splitRotationGuardReason).append(", ");
        builder.append("splitStabilizationActive=").append(splitStabilizationActive).append(", ");
        builder.append("splitStabilizationElapsedMs=").append(splitStabilizationElapsedMs).append(", ");
        builder.append("splitRawTranslationVelocityMetersPerSecond=")
                .append(splitRawTranslationVelocityMetersPerSecond).append(", ");
        builder.append("splitRawFrameStepMillimeters=").append(splitRawFrameStepMillimeters).append(", ");
        builder.append("splitOutlierRejected=").append(splitOutlierRejected).append(", ");
        builder.append("splitOutlierReason=").append(splitOutlierReason).append(", ");
        builder.append("splitOriginReference=").append(splitOriginReference).append(", ");
        builder.append("splitReconciliation=").append(splitReconciliation).append(", ");
        builder.append("splitWeightedDelta=").append(splitWeightedDelta).append(", ");
        builder.append("splitGuardedDelta=").append(splitGuardedDelta).append(", ");
        builder.append("splitFinalDelta=").append(splitFinalDelta).append(", ");
        builder.append("rawGuardResult=").append(rawGuardResult).append(", ");
        // The last entry closes the parenthesis instead of adding a separator, so the string has
        // no trailing ", ".
        builder.append("imu=").append(imu).append(")");
        return builder.toString();
    }
}
