/*
 * Carries one frame's tracking result as a value object. It holds the pose and motion state,
 * velocity, weight and evidence scores, camera orientation measures, and guard, stabilization and
 * outlier flags with their reason strings. It also holds position deltas at several stages, from
 * raw and pivot-compensated through accepted, weighted and guarded to final. Every field is public
 * and final and is set once by the constructor, which null-checks only state, gyroBias and the
 * weighted, guarded and final deltas. equals, hashCode and toString each walk every field in
 * declaration order, so a new field must be added to all three at the matching position.
 */
package tracking.pose;

import calibration.Calibration;

import app.camera.capture.HashUtil;

import runtime.KotlinIntrinsics;

import app.sensors.FrameInput;

public final class FrameData {
    /**
     * The constructor does not null-check pose, but equals and hashCode call its methods directly,
     * so both need a non-null pose.
     */
    public final TrackingPose pose;
    /**
     * Null-checked on construction and compared by reference in equals, so two results match on
     * state only when they hold the same instance.
     */
    public final SplitMotionState state;
    public final double angularVelocityDegreesPerSecond;
    public final double translationVelocityMetersPerSecond;
    public final double translationAccelerationMetersPerSecondSquared;
    public final double translationCoherence;
    public final double translationConfidence;
    public final double baseTranslationWeight;
    public final double translationWeight;
    /**
     * Like pose, gyro is unchecked by the constructor but dereferenced by equals and hashCode, so
     * it must be non-null for them.
     */
    public final FrameInput gyro;
    public final Vector3 gyroBias;
    public final double arCoreAngularDeltaDegrees;
    public final double rotationEvidence;
    public final double rotationConsistency;
    public final double translationEvidence;
    public final double translationDirectionConsistency;
    public final long translationPersistenceMs;
    public final double coherentTranslationDistanceMillimeters;
    public final boolean mixedCandidate;
    public final double mixedConfidence;
    /**
     * Both mixed reasons may be null; equals compares them through areEqual, and hashCode counts a
     * null reason as 0, as it does for the other reason strings.
     */
    public final String mixedEntryReason;
    public final String mixedExitReason;
    /**
     * cameraForwardWorld and cameraUpWorld have their equals called directly, so equals needs both
     * to be non-null.
     */
    public final Vector3 cameraForwardWorld;
    public final Vector3 cameraUpWorld;
    public final double cameraToVerticalAngleDegrees;
    public final double verticalOrientationRisk;
    public final double orientationTranslationTrust;
    public final boolean rotationGuardActive;
    public final String rotationGuardReason;
    public final boolean stabilizationActive;
    public final long stabilizationElapsedMs;
    public final double rawTranslationVelocityMetersPerSecond;
    public final double rawFrameStepMillimeters;
    public final boolean outlierRejected;
    public final String outlierReason;
    public final boolean trueTranslationWindow;
    public final boolean verticalStable;
    public final double translationRetentionRatio;
    public final boolean earlyStabilizationRelease;
    /**
     * These four deltas are not checked by the constructor, yet equals calls equals on each, so
     * equals needs them non-null.
     */
    public final Vector3 arCoreRawDelta;
    public final Vector3 rawDelta;
    public final Vector3 pivotCompensatedDelta;
    public final Vector3 acceptedDelta;
    public final boolean stateChanged;
    public final String stateTransitionReason;
    /**
     * Boxed so it can be absent; when present it hashes with Double.hashCode, and when null it
     * adds 0.
     */
    public final Double rejectedStepMeters;
    /**
     * May be null, like reconciliation; each null adds 0 to hashCode.
     */
    public final Calibration originReference;
    /**
     * One of the three deltas the constructor rejects when null.
     */
    public final Vector3 weightedDelta;
    public final Vector3 guardedDelta;
    public final Vector3 finalDelta;
    public final PositionReconciliation reconciliation;

    /**
     * Stores each argument by reference, so Vector3 and other objects passed in are shared with
     * the caller rather than copied.
     */
    public FrameData(TrackingPose pose, SplitMotionState state, double angularVelocityDegreesPerSecond, double translationVelocityMetersPerSecond, double translationAccelerationMetersPerSecondSquared, double translationCoherence, double translationConfidence, double baseTranslationWeight, double translationWeight, FrameInput gyro, Vector3 gyroBias, double arCoreAngularDeltaDegrees, double rotationEvidence, double rotationConsistency, double translationEvidence, double translationDirectionConsistency, long translationPersistenceMs, double coherentTranslationDistanceMillimeters, boolean mixedCandidate, double mixedConfidence, String mixedEntryReason, String mixedExitReason, Vector3 cameraForwardWorld, Vector3 cameraUpWorld, double cameraToVerticalAngleDegrees, double verticalOrientationRisk, double orientationTranslationTrust, boolean rotationGuardActive, String rotationGuardReason, boolean stabilizationActive, long stabilizationElapsedMs, double rawTranslationVelocityMetersPerSecond, double rawFrameStepMillimeters, boolean outlierRejected, String outlierReason, boolean trueTranslationWindow, boolean verticalStable, double translationRetentionRatio, boolean earlyStabilizationRelease, Vector3 arCoreRawDelta, Vector3 rawDelta, Vector3 pivotCompensatedDelta, Vector3 acceptedDelta, boolean stateChanged, String stateTransitionReason, Double rejectedStepMeters, Calibration originReference, Vector3 weightedDelta, Vector3 guardedDelta, Vector3 finalDelta, PositionReconciliation reconciliation) {
        // Any argument not listed in these five checks, pose and gyro included, is stored without
        // a check.
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        KotlinIntrinsics.checkNotNullParameter(gyroBias, "gyroBias");
        KotlinIntrinsics.checkNotNullParameter(weightedDelta, "weightedDelta");
        KotlinIntrinsics.checkNotNullParameter(guardedDelta, "guardedDelta");
        KotlinIntrinsics.checkNotNullParameter(finalDelta, "finalDelta");
        // Assignments follow parameter order, which is also the field order that equals, hashCode
        // and toString walk.
        this.pose = pose;
        this.state = state;
        this.angularVelocityDegreesPerSecond = angularVelocityDegreesPerSecond;
        this.translationVelocityMetersPerSecond = translationVelocityMetersPerSecond;
        this.translationAccelerationMetersPerSecondSquared = translationAccelerationMetersPerSecondSquared;
        this.translationCoherence = translationCoherence;
        this.translationConfidence = translationConfidence;
        this.baseTranslationWeight = baseTranslationWeight;
        this.translationWeight = translationWeight;
        this.gyro = gyro;
        this.gyroBias = gyroBias;
        this.arCoreAngularDeltaDegrees = arCoreAngularDeltaDegrees;
        this.rotationEvidence = rotationEvidence;
        this.rotationConsistency = rotationConsistency;
        this.translationEvidence = translationEvidence;
        this.translationDirectionConsistency = translationDirectionConsistency;
        this.translationPersistenceMs = translationPersistenceMs;
        this.coherentTranslationDistanceMillimeters = coherentTranslationDistanceMillimeters;
        this.mixedCandidate = mixedCandidate;
        this.mixedConfidence = mixedConfidence;
        this.mixedEntryReason = mixedEntryReason;
        this.mixedExitReason = mixedExitReason;
        this.cameraForwardWorld = cameraForwardWorld;
        this.cameraUpWorld = cameraUpWorld;
        this.cameraToVerticalAngleDegrees = cameraToVerticalAngleDegrees;
        this.verticalOrientationRisk = verticalOrientationRisk;
        this.orientationTranslationTrust = orientationTranslationTrust;
        this.rotationGuardActive = rotationGuardActive;
        this.rotationGuardReason = rotationGuardReason;
        this.stabilizationActive = stabilizationActive;
        this.stabilizationElapsedMs = stabilizationElapsedMs;
        this.rawTranslationVelocityMetersPerSecond = rawTranslationVelocityMetersPerSecond;
        this.rawFrameStepMillimeters = rawFrameStepMillimeters;
        this.outlierRejected = outlierRejected;
        this.outlierReason = outlierReason;
        this.trueTranslationWindow = trueTranslationWindow;
        this.verticalStable = verticalStable;
        this.translationRetentionRatio = translationRetentionRatio;
        this.earlyStabilizationRelease = earlyStabilizationRelease;
        this.arCoreRawDelta = arCoreRawDelta;
        this.rawDelta = rawDelta;
        this.pivotCompensatedDelta = pivotCompensatedDelta;
        this.acceptedDelta = acceptedDelta;
        this.stateChanged = stateChanged;
        this.stateTransitionReason = stateTransitionReason;
        this.rejectedStepMeters = rejectedStepMeters;
        this.originReference = originReference;
        this.weightedDelta = weightedDelta;
        this.guardedDelta = guardedDelta;
        this.finalDelta = finalDelta;
        this.reconciliation = reconciliation;
    }

    /**
     * Compares every field of two results; the same-reference case short-circuits to true at the
     * end of the method.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Because the class is final, instanceof admits only FrameData itself, which keeps
            // equality symmetric.
            if (other instanceof FrameData) {
                FrameData frameData = (FrameData) other;
                // Doubles use Double.compare, so two NaN values count as equal while 0.0 and -0.0
                // do not, unlike ==. Longs and booleans use ==, state is matched by reference, and
                // the other objects use equals or areEqual. Evaluation stops at the first
                // mismatch, with pose checked first.
                if (this.pose.equals(frameData.pose) && this.state == frameData.state && Double.compare(this.angularVelocityDegreesPerSecond, frameData.angularVelocityDegreesPerSecond) == 0 && Double.compare(this.translationVelocityMetersPerSecond, frameData.translationVelocityMetersPerSecond) == 0 && Double.compare(this.translationAccelerationMetersPerSecondSquared, frameData.translationAccelerationMetersPerSecondSquared) == 0 && Double.compare(this.translationCoherence, frameData.translationCoherence) == 0 && Double.compare(this.translationConfidence, frameData.translationConfidence) == 0 && Double.compare(this.baseTranslationWeight, frameData.baseTranslationWeight) == 0 && Double.compare(this.translationWeight, frameData.translationWeight) == 0 && this.gyro.equals(frameData.gyro) && KotlinIntrinsics.areEqual(this.gyroBias, frameData.gyroBias) && Double.compare(this.arCoreAngularDeltaDegrees, frameData.arCoreAngularDeltaDegrees) == 0 && Double.compare(this.rotationEvidence, frameData.rotationEvidence) == 0 && Double.compare(this.rotationConsistency, frameData.rotationConsistency) == 0 && Double.compare(this.translationEvidence, frameData.translationEvidence) == 0 && Double.compare(this.translationDirectionConsistency, frameData.translationDirectionConsistency) == 0 && this.translationPersistenceMs == frameData.translationPersistenceMs && Double.compare(this.coherentTranslationDistanceMillimeters, frameData.coherentTranslationDistanceMillimeters) == 0 && this.mixedCandidate == frameData.mixedCandidate && Double.compare(this.mixedConfidence, frameData.mixedConfidence) == 0 && KotlinIntrinsics.areEqual(this.mixedEntryReason, frameData.mixedEntryReason) && KotlinIntrinsics.areEqual(this.mixedExitReason, frameData.mixedExitReason) && this.cameraForwardWorld.equals(frameData.cameraForwardWorld) && this.cameraUpWorld.equals(frameData.cameraUpWorld) && Double.compare(this.cameraToVerticalAngleDegrees, frameData.cameraToVerticalAngleDegrees) == 0 && Double.compare(this.verticalOrientationRisk, frameData.verticalOrientationRisk) == 0 && Double.compare(this.orientationTranslationTrust, frameData.orientationTranslationTrust) == 0 && this.rotationGuardActive == frameData.rotationGuardActive && KotlinIntrinsics.areEqual(this.rotationGuardReason, frameData.rotationGuardReason) && this.stabilizationActive == frameData.stabilizationActive && this.stabilizationElapsedMs == frameData.stabilizationElapsedMs && Double.compare(this.rawTranslationVelocityMetersPerSecond, frameData.rawTranslationVelocityMetersPerSecond) == 0 && Double.compare(this.rawFrameStepMillimeters, frameData.rawFrameStepMillimeters) == 0 && this.outlierRejected == frameData.outlierRejected && KotlinIntrinsics.areEqual(this.outlierReason, frameData.outlierReason) && this.trueTranslationWindow == frameData.trueTranslationWindow && this.verticalStable == frameData.verticalStable && Double.compare(this.translationRetentionRatio, frameData.translationRetentionRatio) == 0 && this.earlyStabilizationRelease == frameData.earlyStabilizationRelease && this.arCoreRawDelta.equals(frameData.arCoreRawDelta) && this.rawDelta.equals(frameData.rawDelta) && this.pivotCompensatedDelta.equals(frameData.pivotCompensatedDelta) && this.acceptedDelta.equals(frameData.acceptedDelta) && this.stateChanged == frameData.stateChanged && KotlinIntrinsics.areEqual(this.stateTransitionReason, frameData.stateTransitionReason) && KotlinIntrinsics.areEqual(this.rejectedStepMeters, frameData.rejectedStepMeters) && KotlinIntrinsics.areEqual(this.originReference, frameData.originReference) && KotlinIntrinsics.areEqual(this.weightedDelta, frameData.weightedDelta) && KotlinIntrinsics.areEqual(this.guardedDelta, frameData.guardedDelta) && KotlinIntrinsics.areEqual(this.finalDelta, frameData.finalDelta) && KotlinIntrinsics.areEqual(this.reconciliation, frameData.reconciliation)) {
                    return true;
                }
            }
            // Reached for null, a different type, or any field that differs.
            return false;
        }
        // Same reference, so every field is identical and no comparison is needed.
        return true;
    }

    /**
     * Folds every field into one int with multiplier 31, in the same order as equals, so results
     * equal under equals hash alike as long as each field type's hashCode agrees with its equals.
     */
    @Override
    public final int hashCode() {
        // Example: with pose hashing to 5 and state to 2, the first two steps give 5 times 31 plus
        // 2, which is 157, then times 31, which is 4867.
        int result = this.pose.hashCode() * 31;
        result = (this.state.hashCode() + result) * 31;
        // Each HashUtil call folds one field into the running result with multiplier 31; nested
        // calls fold two or three consecutive fields in one expression.
        result = HashUtil.hashDouble(this.angularVelocityDegreesPerSecond, result, 31);
        result = HashUtil.hashDouble(this.translationVelocityMetersPerSecond, result, 31);
        result = HashUtil.hashDouble(this.translationAccelerationMetersPerSecondSquared, result, 31);
        result = HashUtil.hashDouble(this.translationCoherence, result, 31);
        result = HashUtil.hashDouble(this.translationConfidence, result, 31);
        result = HashUtil.hashDouble(this.baseTranslationWeight, result, 31);
        result = HashUtil.hashDouble(this.translationWeight, result, 31);
        // gyro's own hashCode is called directly, so this step needs a non-null gyro.
        result = (this.gyro.hashCode() + result) * 31;
        // gyroBias is folded through hashObject, although the constructor already guarantees it is
        // non-null.
        result = HashUtil.hashObject(this.gyroBias, result, 31);
        result = HashUtil.hashDouble(this.arCoreAngularDeltaDegrees, result, 31);
        result = HashUtil.hashDouble(this.rotationEvidence, result, 31);
        result = HashUtil.hashDouble(this.rotationConsistency, result, 31);
        result = HashUtil.hashDouble(this.translationEvidence, result, 31);
        // Folds translationDirectionConsistency and then the long translationPersistenceMs.
        result = HashUtil.hashLong(HashUtil.hashDouble(this.translationDirectionConsistency, result, 31), 31, this.translationPersistenceMs);
        result = HashUtil.hashBoolean(HashUtil.hashDouble(this.coherentTranslationDistanceMillimeters, result, 31), 31, this.mixedCandidate);
        result = HashUtil.hashDouble(this.mixedConfidence, result, 31);
        String mixedEntryReason = this.mixedEntryReason;
        // A null reason contributes 0 before the usual multiply by 31.
        result = (result + (mixedEntryReason == null ? 0 : mixedEntryReason.hashCode())) * 31;
        String mixedExitReason = this.mixedExitReason;
        result = (result + (mixedExitReason == null ? 0 : mixedExitReason.hashCode())) * 31;
        // Both camera vectors fold through hashObject in declaration order.
        result = HashUtil.hashObject(this.cameraForwardWorld, result, 31);
        result = HashUtil.hashObject(this.cameraUpWorld, result, 31);
        result = HashUtil.hashDouble(this.cameraToVerticalAngleDegrees, result, 31);
        result = HashUtil.hashDouble(this.verticalOrientationRisk, result, 31);
        result = HashUtil.hashBoolean(HashUtil.hashDouble(this.orientationTranslationTrust, result, 31), 31, this.rotationGuardActive);
        String rotationGuardReason = this.rotationGuardReason;
        // Folds rotationGuardReason, with null as 0, then stabilizationActive and
        // stabilizationElapsedMs in that order.
        result = HashUtil.hashLong(HashUtil.hashBoolean((result + (rotationGuardReason == null ? 0 : rotationGuardReason.hashCode())) * 31, 31, this.stabilizationActive), 31, this.stabilizationElapsedMs);
        result = HashUtil.hashDouble(this.rawTranslationVelocityMetersPerSecond, result, 31);
        result = HashUtil.hashBoolean(HashUtil.hashDouble(this.rawFrameStepMillimeters, result, 31), 31, this.outlierRejected);
        String outlierReason = this.outlierReason;
        // Folds outlierReason, with null as 0, then trueTranslationWindow and verticalStable.
        result = HashUtil.hashBoolean(HashUtil.hashBoolean((result + (outlierReason == null ? 0 : outlierReason.hashCode())) * 31, 31, this.trueTranslationWindow), 31, this.verticalStable);
        result = HashUtil.hashBoolean(HashUtil.hashDouble(this.translationRetentionRatio, result, 31), 31, this.earlyStabilizationRelease);
        result = HashUtil.hashObject(this.arCoreRawDelta, result, 31);
        result = HashUtil.hashObject(this.rawDelta, result, 31);
        result = HashUtil.hashObject(this.pivotCompensatedDelta, result, 31);
        // Folds acceptedDelta and then stateChanged.
        result = HashUtil.hashBoolean(HashUtil.hashObject(this.acceptedDelta, result, 31), 31, this.stateChanged);
        String stateTransitionReason = this.stateTransitionReason;
        // A null stateTransitionReason adds 0, like the other optional fields below it.
        result = (result + (stateTransitionReason == null ? 0 : stateTransitionReason.hashCode())) * 31;
        Double rejectedStepMeters = this.rejectedStepMeters;
        result = (result + (rejectedStepMeters == null ? 0 : rejectedStepMeters.hashCode())) * 31;
        Calibration calibration = this.originReference;
        // originReference is optional, so a null one adds 0.
        result = (result + (calibration == null ? 0 : calibration.hashCode())) * 31;
        // The three checked deltas are hashed last, before the optional reconciliation.
        result = HashUtil.hashObject(this.weightedDelta, result, 31);
        result = HashUtil.hashObject(this.guardedDelta, result, 31);
        result = HashUtil.hashObject(this.finalDelta, result, 31);
        PositionReconciliation positionReconciliation = this.reconciliation;
        // The final field is added without a trailing multiply, so a new field has to be folded in
        // before this line with the same multiply-by-31 step.
        return result + (positionReconciliation != null ? positionReconciliation.hashCode() : 0);
    }

    /**
     * Writes each field as name=value in declaration order; plain appends print a null field as
     * null.
     */
    @Override
    public final String toString() {
        // The output is labelled RotationTranslationSplitResult, not FrameData, so anything
        // matching this text must use that label.
        StringBuilder sb = new StringBuilder("RotationTranslationSplitResult(pose=");
        sb.append(this.pose);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", angularVelocityDegreesPerSecond=");
        sb.append(this.angularVelocityDegreesPerSecond);
        // Each HashUtil append call receives a field label, its value and the label of the next
        // field, whose value the following append supplies. Labels and values must therefore be
        // moved together when fields change.
        HashUtil.appendDouble(sb, ", translationVelocityMetersPerSecond=", this.translationVelocityMetersPerSecond, ", translationAccelerationMetersPerSecondSquared=");
        sb.append(this.translationAccelerationMetersPerSecondSquared);
        HashUtil.appendDouble(sb, ", translationCoherence=", this.translationCoherence, ", translationConfidence=");
        sb.append(this.translationConfidence);
        HashUtil.appendDouble(sb, ", baseTranslationWeight=", this.baseTranslationWeight, ", translationWeight=");
        sb.append(this.translationWeight);
        sb.append(", gyro=");
        sb.append(this.gyro);
        sb.append(", gyroBias=");
        sb.append(this.gyroBias);
        sb.append(", arCoreAngularDeltaDegrees=");
        sb.append(this.arCoreAngularDeltaDegrees);
        HashUtil.appendDouble(sb, ", rotationEvidence=", this.rotationEvidence, ", rotationConsistency=");
        sb.append(this.rotationConsistency);
        HashUtil.appendDouble(sb, ", translationEvidence=", this.translationEvidence, ", translationDirectionConsistency=");
        sb.append(this.translationDirectionConsistency);
        // The long persistence value goes through appendLong, which also receives the
        // coherentTranslationDistanceMillimeters label for the next append.
        HashUtil.appendLong(sb, ", translationPersistenceMs=", this.translationPersistenceMs, ", coherentTranslationDistanceMillimeters=");
        sb.append(this.coherentTranslationDistanceMillimeters);
        sb.append(", mixedCandidate=");
        sb.append(this.mixedCandidate);
        HashUtil.appendDouble(sb, ", mixedConfidence=", this.mixedConfidence, ", mixedEntryReason=");
        // Receives both mixed reason strings with their labels, ending with the cameraForwardWorld
        // label.
        HashUtil.appendStrings(sb, this.mixedEntryReason, ", mixedExitReason=", this.mixedExitReason, ", cameraForwardWorld=");
        sb.append(this.cameraForwardWorld);
        sb.append(", cameraUpWorld=");
        sb.append(this.cameraUpWorld);
        sb.append(", cameraToVerticalAngleDegrees=");
        sb.append(this.cameraToVerticalAngleDegrees);
        HashUtil.appendDouble(sb, ", verticalOrientationRisk=", this.verticalOrientationRisk, ", orientationTranslationTrust=");
        sb.append(this.orientationTranslationTrust);
        sb.append(", rotationGuardActive=");
        sb.append(this.rotationGuardActive);
        sb.append(", rotationGuardReason=");
        sb.append(this.rotationGuardReason);
        sb.append(", stabilizationActive=");
        sb.append(this.stabilizationActive);
        HashUtil.appendLong(sb, ", stabilizationElapsedMs=", this.stabilizationElapsedMs, ", rawTranslationVelocityMetersPerSecond=");
        sb.append(this.rawTranslationVelocityMetersPerSecond);
        HashUtil.appendDouble(sb, ", rawFrameStepMillimeters=", this.rawFrameStepMillimeters, ", outlierRejected=");
        sb.append(this.outlierRejected);
        sb.append(", outlierReason=");
        sb.append(this.outlierReason);
        // Only the label is written here; the helper on the next line supplies the
        // trueTranslationWindow value.
        sb.append(", trueTranslationWindow=");
        // Receives trueTranslationWindow, then verticalStable with its label, then the
        // translationRetentionRatio label.
        HashUtil.appendBooleans(sb, this.trueTranslationWindow, ", verticalStable=", this.verticalStable, ", translationRetentionRatio=");
        sb.append(this.translationRetentionRatio);
        sb.append(", earlyStabilizationRelease=");
        sb.append(this.earlyStabilizationRelease);
        sb.append(", arCoreRawDelta=");
        sb.append(this.arCoreRawDelta);
        sb.append(", rawDelta=");
        sb.append(this.rawDelta);
        sb.append(", pivotCompensatedDelta=");
        sb.append(this.pivotCompensatedDelta);
        sb.append(", acceptedDelta=");
        sb.append(this.acceptedDelta);
        sb.append(", stateChanged=");
        sb.append(this.stateChanged);
        sb.append(", stateTransitionReason=");
        sb.append(this.stateTransitionReason);
        sb.append(", rejectedStepMeters=");
        // rejectedStepMeters prints as null when absent.
        sb.append(this.rejectedStepMeters);
        sb.append(", originReference=");
        sb.append(this.originReference);
        sb.append(", weightedDelta=");
        sb.append(this.weightedDelta);
        sb.append(", guardedDelta=");
        sb.append(this.guardedDelta);
        sb.append(", finalDelta=");
        sb.append(this.finalDelta);
        sb.append(", reconciliation=");
        sb.append(this.reconciliation);
        // The closing parenthesis ends the field list opened by the label prefix.
        sb.append(")");
        return sb.toString();
    }
}
