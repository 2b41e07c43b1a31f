/*
 * Holds one immutable record of per-sample pose, motion, guard and drift-correction measurements,
 * together with running rawGuardSession counts, and gives it value semantics. The constructor is
 * the only writer: it rejects a null trackingState, position, orientation or poseMode, then
 * assigns every argument to a public final field. equals, hashCode and toString each walk every
 * field in the constructor's parameter order, so adding, removing or reordering a field means
 * changing the constructor and all three methods together. Some fields are DriftSample values, so
 * hashing a record also calls hashCode on those nested samples when they are present.
 */
package app.drift;

import app.camera.capture.HashUtil;
import runtime.KotlinIntrinsics;
import tracking.pose.ConfigRef;
import tracking.pose.PositionReconciliation;
import tracking.pose.Quaternion;
import tracking.pose.RawGuardResult;
import tracking.pose.SplitMotionState;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

/**
 * Equality is exact, with no tolerance: every double goes through Double.compare, so two samples
 * that differ only by floating-point rounding in any measurement are unequal. The field
 * declarations below are not in constructor order, while equals, hashCode and toString all follow
 * the constructor's parameter order.
 */
public final class DriftSample2 {
    /**
     * May be null: the constructor does not check it, and hashCode adds 0 when it is null and
     * otherwise calls its hashCode, so hashing this sample also hashes the nested one.
     */
    public final DriftSample anchor;
    public final double arCoreAngularDeltaDegrees;
    public final Vector3 arCoreRawDelta;
    public final double baseTranslationWeight;
    public final boolean earlyStabilizationRelease;
    public final double angularVelocityDegreesPerSecond;
    public final double cameraToVerticalAngleDegrees;
    public final Vector3 cameraForwardWorld;
    public final Vector3 cameraUpWorld;
    public final Vector3 acceptedDelta;
    public final Vector3 guardedDelta;
    public final double coherentTranslationDistanceMillimeters;
    public final Vector3 finalDelta;
    public final double deltaRotationDegrees;
    public final double deltaTranslationMillimeters;
    public final double gyroFrequencyHz;
    public final double gyroMagnitudeRadiansPerSecond;
    /**
     * Required: the constructor rejects null before assigning, and hashCode calls
     * trackingState.hashCode() with no null guard. equals compares it with != on references, so a
     * match needs the very same instance.
     */
    public final TrackingState2 trackingState;
    /**
     * Optional text; a null value contributes 0 to hashCode and prints as null in toString.
     */
    public final String trackingReason;
    /**
     * Required non-null, checked in the constructor together with orientation.
     */
    public final Vector3 position;
    public final Quaternion orientation;
    /**
     * Optional like anchor, and folded into hashCode through its own hashCode when present;
     * rotationTranslationSplit and rawGuarded follow the same pattern.
     */
    public final DriftSample rotationCompensated;
    public final DriftSample rotationTranslationSplit;
    /**
     * Required non-null and compared by reference in equals; hashCode calls its hashCode
     * unguarded, relying on the constructor check.
     */
    public final ConfigRef poseMode;
    /**
     * Compared by reference identity in equals, like trackingState and poseMode, rather than
     * through equals().
     */
    public final SplitMotionState motionState;
    public final double rawTranslationVelocityMetersPerSecond;
    public final double rawFrameStepMillimeters;
    public final double translationWeight;
    /**
     * Not null-checked by the constructor; equals compares it through areEqual and hashCode folds
     * it through HashUtil.mixObject, as for the other Vector3 fields.
     */
    public final Vector3 gyro;
    public final double rotationEvidence;
    public final double rotationConsistency;
    public final double linearAccelerationMagnitude;
    public final double translationEvidence;
    public final double translationConfidence;
    public final double translationDirectionConsistency;
    public final long translationPersistenceMs;
    public final long timestampMillis;
    /**
     * Compared exactly as a long, so two samples that differ by a single millisecond here are
     * unequal.
     */
    public final long stabilizationElapsedMs;
    /**
     * The flag and outlierReason are separate fields checked independently, so a rejected sample
     * with a null reason differs from one that has a reason text.
     */
    public final boolean outlierRejected;
    public final String outlierReason;
    public final boolean rotationGuardActive;
    public final String rotationGuardReason;
    public final Vector3 rawDelta;
    public final boolean mixedCandidate;
    public final double mixedConfidence;
    public final String mixedEntryReason;
    public final String mixedExitReason;
    public final Vector3 pivotCompensatedDelta;
    public final boolean stabilizationActive;
    /**
     * Optional like rawGuard; each adds 0 to the hash when null.
     */
    public final PositionReconciliation reconciliation;
    public final Vector3 weightedDelta;
    public final boolean trueTranslationWindow;
    public final double verticalOrientationRisk;
    public final double orientationTranslationTrust;
    public final boolean verticalStable;
    public final double translationVelocityMetersPerSecond;
    public final double translationRetentionRatio;
    public final DriftSample rawGuarded;
    public final RawGuardResult rawGuard;
    /**
     * This rate and the four rawGuardSession counts below take part in equals and hashCode, so
     * samples whose other fields all match are still unequal when any of these differ.
     */
    public final double rawGuardSessionPassRate;
    public final long rawGuardSessionRejectedSteps;
    public final long rawGuardSessionLimitedSteps;
    public final long rawGuardSessionRebases;
    public final long rawGuardSessionReconciliationCorrections;

    /**
     * Assigns every argument straight to its field with no range or consistency checks. Only
     * trackingState, position, orientation and poseMode are rejected when null. Every other
     * reference, including the Vector3 deltas, the DriftSample links and the reason strings, may
     * arrive as null.
     */
    public DriftSample2(long timestampMillis, TrackingState2 trackingState, String trackingReason, Vector3 position, Quaternion orientation, double deltaTranslationMillimeters, double deltaRotationDegrees, DriftSample anchor, DriftSample rotationCompensated, DriftSample rotationTranslationSplit, ConfigRef poseMode, SplitMotionState motionState, double angularVelocityDegreesPerSecond, double translationVelocityMetersPerSecond, double rawTranslationVelocityMetersPerSecond, double rawFrameStepMillimeters, double baseTranslationWeight, double translationWeight, Vector3 gyro, double gyroMagnitudeRadiansPerSecond, double gyroFrequencyHz, double arCoreAngularDeltaDegrees, double rotationEvidence, double rotationConsistency, double linearAccelerationMagnitude, double translationEvidence, double translationConfidence, double translationDirectionConsistency, long translationPersistenceMs, double coherentTranslationDistanceMillimeters, boolean mixedCandidate, double mixedConfidence, String mixedEntryReason, String mixedExitReason, Vector3 cameraForwardWorld, Vector3 cameraUpWorld, double cameraToVerticalAngleDegrees, double verticalOrientationRisk, double orientationTranslationTrust, boolean rotationGuardActive, String rotationGuardReason, boolean stabilizationActive, long stabilizationElapsedMs, boolean outlierRejected, String outlierReason, boolean trueTranslationWindow, boolean verticalStable, double translationRetentionRatio, boolean earlyStabilizationRelease, Vector3 arCoreRawDelta, Vector3 rawDelta, Vector3 pivotCompensatedDelta, Vector3 acceptedDelta, Vector3 weightedDelta, Vector3 guardedDelta, Vector3 finalDelta, PositionReconciliation reconciliation, DriftSample rawGuarded, RawGuardResult rawGuard, double rawGuardSessionPassRate, long rawGuardSessionRejectedSteps, long rawGuardSessionLimitedSteps, long rawGuardSessionRebases, long rawGuardSessionReconciliationCorrections) {
        // The checks run before any assignment, and they are what lets hashCode call
        // trackingState.hashCode() and orientation.hashCode() without null guards.
        KotlinIntrinsics.checkNotNullParameter(trackingState, "trackingState");
        KotlinIntrinsics.checkNotNullParameter(position, "position");
        KotlinIntrinsics.checkNotNullParameter(orientation, "orientation");
        KotlinIntrinsics.checkNotNullParameter(poseMode, "poseMode");
        // Assignments follow parameter order, which is also the order that equals, hashCode and
        // toString use.
        this.timestampMillis = timestampMillis;
        this.trackingState = trackingState;
        this.trackingReason = trackingReason;
        this.position = position;
        this.orientation = orientation;
        this.deltaTranslationMillimeters = deltaTranslationMillimeters;
        this.deltaRotationDegrees = deltaRotationDegrees;
        this.anchor = anchor;
        this.rotationCompensated = rotationCompensated;
        this.rotationTranslationSplit = rotationTranslationSplit;
        this.poseMode = poseMode;
        this.motionState = motionState;
        this.angularVelocityDegreesPerSecond = angularVelocityDegreesPerSecond;
        this.translationVelocityMetersPerSecond = translationVelocityMetersPerSecond;
        this.rawTranslationVelocityMetersPerSecond = rawTranslationVelocityMetersPerSecond;
        this.rawFrameStepMillimeters = rawFrameStepMillimeters;
        this.baseTranslationWeight = baseTranslationWeight;
        this.translationWeight = translationWeight;
        this.gyro = gyro;
        this.gyroMagnitudeRadiansPerSecond = gyroMagnitudeRadiansPerSecond;
        this.gyroFrequencyHz = gyroFrequencyHz;
        this.arCoreAngularDeltaDegrees = arCoreAngularDeltaDegrees;
        this.rotationEvidence = rotationEvidence;
        this.rotationConsistency = rotationConsistency;
        this.linearAccelerationMagnitude = linearAccelerationMagnitude;
        this.translationEvidence = translationEvidence;
        this.translationConfidence = translationConfidence;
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
        this.weightedDelta = weightedDelta;
        this.guardedDelta = guardedDelta;
        this.finalDelta = finalDelta;
        this.reconciliation = reconciliation;
        this.rawGuarded = rawGuarded;
        this.rawGuard = rawGuard;
        this.rawGuardSessionPassRate = rawGuardSessionPassRate;
        this.rawGuardSessionRejectedSteps = rawGuardSessionRejectedSteps;
        this.rawGuardSessionLimitedSteps = rawGuardSessionLimitedSteps;
        this.rawGuardSessionRebases = rawGuardSessionRebases;
        this.rawGuardSessionReconciliationCorrections = rawGuardSessionReconciliationCorrections;
    }

    /**
     * Because the class is final, the instanceof test admits exactly DriftSample2, which keeps
     * equals symmetric. After the same-reference shortcut, fields are compared one by one and the
     * first mismatch returns false, so the remaining fields are never read.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriftSample2)) {
            return false;
        }
        DriftSample2 driftSample = (DriftSample2) other;
        // Longs and booleans compare with != directly. The timestamp is checked first, so samples
        // from different instants are rejected before any object field is compared.
        if (this.timestampMillis != driftSample.timestampMillis) {
            return false;
        }
        // Uses != on references, not equals(), so a match requires the same TrackingState2
        // instance.
        if (this.trackingState != driftSample.trackingState) {
            return false;
        }
        // Nullable references go through KotlinIntrinsics.areEqual instead of calling equals on a
        // field that may be null.
        if (!KotlinIntrinsics.areEqual(this.trackingReason, driftSample.trackingReason)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.position, driftSample.position)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.orientation, driftSample.orientation)) {
            return false;
        }
        // Double.compare is used rather than ==: two NaN values compare as 0 (equal), while 0.0
        // against -0.0 returns 1 (unequal), which is the reverse of what == gives in both cases.
        if (Double.compare(this.deltaTranslationMillimeters, driftSample.deltaTranslationMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.deltaRotationDegrees, driftSample.deltaRotationDegrees) != 0) {
            return false;
        }
        // Nested DriftSample values are compared through areEqual, so this sample's equality also
        // depends on its anchor, rotationCompensated and rotationTranslationSplit samples.
        if (!KotlinIntrinsics.areEqual(this.anchor, driftSample.anchor)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rotationCompensated, driftSample.rotationCompensated)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rotationTranslationSplit, driftSample.rotationTranslationSplit)) {
            return false;
        }
        // poseMode and motionState, like trackingState, match only when they are the same
        // instance.
        if (this.poseMode != driftSample.poseMode) {
            return false;
        }
        if (this.motionState != driftSample.motionState) {
            return false;
        }
        // From here on, the velocity, weight, gyro and evidence doubles all use Double.compare,
        // with the same NaN and signed-zero rules as above.
        if (Double.compare(this.angularVelocityDegreesPerSecond, driftSample.angularVelocityDegreesPerSecond) != 0) {
            return false;
        }
        if (Double.compare(this.translationVelocityMetersPerSecond, driftSample.translationVelocityMetersPerSecond) != 0) {
            return false;
        }
        if (Double.compare(this.rawTranslationVelocityMetersPerSecond, driftSample.rawTranslationVelocityMetersPerSecond) != 0) {
            return false;
        }
        if (Double.compare(this.rawFrameStepMillimeters, driftSample.rawFrameStepMillimeters) != 0) {
            return false;
        }
        if (Double.compare(this.baseTranslationWeight, driftSample.baseTranslationWeight) != 0) {
            return false;
        }
        if (Double.compare(this.translationWeight, driftSample.translationWeight) != 0) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.gyro, driftSample.gyro)) {
            return false;
        }
        if (Double.compare(this.gyroMagnitudeRadiansPerSecond, driftSample.gyroMagnitudeRadiansPerSecond) != 0) {
            return false;
        }
        if (Double.compare(this.gyroFrequencyHz, driftSample.gyroFrequencyHz) != 0) {
            return false;
        }
        if (Double.compare(this.arCoreAngularDeltaDegrees, driftSample.arCoreAngularDeltaDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.rotationEvidence, driftSample.rotationEvidence) != 0) {
            return false;
        }
        if (Double.compare(this.rotationConsistency, driftSample.rotationConsistency) != 0) {
            return false;
        }
        if (Double.compare(this.linearAccelerationMagnitude, driftSample.linearAccelerationMagnitude) != 0) {
            return false;
        }
        if (Double.compare(this.translationEvidence, driftSample.translationEvidence) != 0) {
            return false;
        }
        if (Double.compare(this.translationConfidence, driftSample.translationConfidence) != 0) {
            return false;
        }
        if (Double.compare(this.translationDirectionConsistency, driftSample.translationDirectionConsistency) != 0) {
            return false;
        }
        if (this.translationPersistenceMs != driftSample.translationPersistenceMs) {
            return false;
        }
        if (Double.compare(this.coherentTranslationDistanceMillimeters, driftSample.coherentTranslationDistanceMillimeters) != 0) {
            return false;
        }
        // Booleans must match exactly. mixedCandidate is checked apart from mixedConfidence, so an
        // equal confidence paired with a different flag is still unequal.
        if (this.mixedCandidate != driftSample.mixedCandidate) {
            return false;
        }
        if (Double.compare(this.mixedConfidence, driftSample.mixedConfidence) != 0) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.mixedEntryReason, driftSample.mixedEntryReason)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.mixedExitReason, driftSample.mixedExitReason)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.cameraForwardWorld, driftSample.cameraForwardWorld)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.cameraUpWorld, driftSample.cameraUpWorld)) {
            return false;
        }
        if (Double.compare(this.cameraToVerticalAngleDegrees, driftSample.cameraToVerticalAngleDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.verticalOrientationRisk, driftSample.verticalOrientationRisk) != 0) {
            return false;
        }
        if (Double.compare(this.orientationTranslationTrust, driftSample.orientationTranslationTrust) != 0) {
            return false;
        }
        if (this.rotationGuardActive != driftSample.rotationGuardActive) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rotationGuardReason, driftSample.rotationGuardReason)) {
            return false;
        }
        // stabilizationActive and stabilizationElapsedMs are checked independently; neither is
        // derived from the other here.
        if (this.stabilizationActive != driftSample.stabilizationActive) {
            return false;
        }
        if (this.stabilizationElapsedMs != driftSample.stabilizationElapsedMs) {
            return false;
        }
        if (this.outlierRejected != driftSample.outlierRejected) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.outlierReason, driftSample.outlierReason)) {
            return false;
        }
        if (this.trueTranslationWindow != driftSample.trueTranslationWindow) {
            return false;
        }
        if (this.verticalStable != driftSample.verticalStable) {
            return false;
        }
        if (Double.compare(this.translationRetentionRatio, driftSample.translationRetentionRatio) != 0) {
            return false;
        }
        if (this.earlyStabilizationRelease != driftSample.earlyStabilizationRelease) {
            return false;
        }
        // The seven Vector3 deltas are compared in constructor order from arCoreRawDelta to
        // finalDelta, and all of them must match, not only finalDelta.
        if (!KotlinIntrinsics.areEqual(this.arCoreRawDelta, driftSample.arCoreRawDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rawDelta, driftSample.rawDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.pivotCompensatedDelta, driftSample.pivotCompensatedDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.acceptedDelta, driftSample.acceptedDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.weightedDelta, driftSample.weightedDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.guardedDelta, driftSample.guardedDelta)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.finalDelta, driftSample.finalDelta)) {
            return false;
        }
        // reconciliation, rawGuarded and rawGuard are optional references compared through
        // areEqual; in hashCode each adds 0 when null.
        if (!KotlinIntrinsics.areEqual(this.reconciliation, driftSample.reconciliation)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rawGuarded, driftSample.rawGuarded)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.rawGuard, driftSample.rawGuard)) {
            return false;
        }
        // Double.compare again: a NaN pass rate on both sides counts as equal.
        if (Double.compare(this.rawGuardSessionPassRate, driftSample.rawGuardSessionPassRate) != 0) {
            return false;
        }
        // The four session counts are longs compared with !=. In hashCode the first three are
        // mixed with mixLong and the last is added through Long.hashCode.
        if (this.rawGuardSessionRejectedSteps != driftSample.rawGuardSessionRejectedSteps) {
            return false;
        }
        if (this.rawGuardSessionLimitedSteps != driftSample.rawGuardSessionLimitedSteps) {
            return false;
        }
        if (this.rawGuardSessionRebases != driftSample.rawGuardSessionRebases) {
            return false;
        }
        return this.rawGuardSessionReconciliationCorrections == driftSample.rawGuardSessionReconciliationCorrections;
    }

    /**
     * Builds result in constructor order, the same order equals uses, by adding each field's
     * contribution and multiplying by 31 after each step. Doubles, longs, booleans and several
     * objects are folded by HashUtil helpers that take the running result and the multiplier 31.
     * The remaining objects are added inline, with 0 for a null optional field.
     */
    @Override
    public final int hashCode() {
        // For timestampMillis = 5, Long.hashCode gives 5 (5 XOR 5>>>32 = 5), so result starts at
        // 155. A trackingState hash of h then makes it (h + 155) * 31.
        int result = Long.hashCode(this.timestampMillis) * 31;
        result = (this.trackingState.hashCode() + result) * 31;
        String trackingReason = this.trackingReason;
        // A null trackingReason adds 0 instead of calling hashCode, so the multiply by 31 still
        // happens and every later field keeps its position in the sequence.
        result = (result + (trackingReason == null ? 0 : trackingReason.hashCode())) * 31;
        // Argument order differs between helpers: mixObject and mixDouble take the value first,
        // then result and 31, while mixLong and mixBoolean take result and 31 first and the value
        // last.
        result = HashUtil.mixObject(this.position, result, 31);
        // orientation.hashCode() has no null guard and relies on the constructor check.
        result = (this.orientation.hashCode() + result) * 31;
        result = HashUtil.mixDouble(this.deltaTranslationMillimeters, result, 31);
        result = HashUtil.mixDouble(this.deltaRotationDegrees, result, 31);
        DriftSample anchor = this.anchor;
        result = (result + (anchor == null ? 0 : anchor.hashCode())) * 31;
        DriftSample rotationCompensated = this.rotationCompensated;
        result = (result + (rotationCompensated == null ? 0 : rotationCompensated.hashCode())) * 31;
        DriftSample rotationTranslationSplit = this.rotationTranslationSplit;
        result = (result + (rotationTranslationSplit == null ? 0 : rotationTranslationSplit.hashCode())) * 31;
        result = (this.poseMode.hashCode() + result) * 31;
        result = (this.motionState.hashCode() + result) * 31;
        result = HashUtil.mixDouble(this.angularVelocityDegreesPerSecond, result, 31);
        result = HashUtil.mixDouble(this.translationVelocityMetersPerSecond, result, 31);
        result = HashUtil.mixDouble(this.rawTranslationVelocityMetersPerSecond, result, 31);
        result = HashUtil.mixDouble(this.rawFrameStepMillimeters, result, 31);
        result = HashUtil.mixDouble(this.baseTranslationWeight, result, 31);
        result = HashUtil.mixDouble(this.translationWeight, result, 31);
        result = HashUtil.mixObject(this.gyro, result, 31);
        result = HashUtil.mixDouble(this.gyroMagnitudeRadiansPerSecond, result, 31);
        result = HashUtil.mixDouble(this.gyroFrequencyHz, result, 31);
        result = HashUtil.mixDouble(this.arCoreAngularDeltaDegrees, result, 31);
        result = HashUtil.mixDouble(this.rotationEvidence, result, 31);
        result = HashUtil.mixDouble(this.rotationConsistency, result, 31);
        result = HashUtil.mixDouble(this.linearAccelerationMagnitude, result, 31);
        result = HashUtil.mixDouble(this.translationEvidence, result, 31);
        result = HashUtil.mixDouble(this.translationConfidence, result, 31);
        result = HashUtil.mixDouble(this.translationDirectionConsistency, result, 31);
        // mixLong takes result first and the value last, the reverse of the mixDouble calls around
        // it.
        result = HashUtil.mixLong(result, 31, this.translationPersistenceMs);
        result = HashUtil.mixDouble(this.coherentTranslationDistanceMillimeters, result, 31);
        result = HashUtil.mixBoolean(result, 31, this.mixedCandidate);
        result = HashUtil.mixDouble(this.mixedConfidence, result, 31);
        String mixedEntryReason = this.mixedEntryReason;
        result = (result + (mixedEntryReason == null ? 0 : mixedEntryReason.hashCode())) * 31;
        String mixedExitReason = this.mixedExitReason;
        result = (result + (mixedExitReason == null ? 0 : mixedExitReason.hashCode())) * 31;
        // cameraForwardWorld and cameraUpWorld go through mixObject like position, not through the
        // inline null-to-0 pattern used for strings and DriftSample links.
        result = HashUtil.mixObject(this.cameraForwardWorld, result, 31);
        result = HashUtil.mixObject(this.cameraUpWorld, result, 31);
        result = HashUtil.mixDouble(this.cameraToVerticalAngleDegrees, result, 31);
        result = HashUtil.mixDouble(this.verticalOrientationRisk, result, 31);
        result = HashUtil.mixDouble(this.orientationTranslationTrust, result, 31);
        // Booleans are folded with mixBoolean, with result first, interleaved with the reason
        // strings in the same order equals checks them.
        result = HashUtil.mixBoolean(result, 31, this.rotationGuardActive);
        String rotationGuardReason = this.rotationGuardReason;
        result = (result + (rotationGuardReason == null ? 0 : rotationGuardReason.hashCode())) * 31;
        result = HashUtil.mixBoolean(result, 31, this.stabilizationActive);
        result = HashUtil.mixLong(result, 31, this.stabilizationElapsedMs);
        result = HashUtil.mixBoolean(result, 31, this.outlierRejected);
        String outlierReason = this.outlierReason;
        result = (result + (outlierReason == null ? 0 : outlierReason.hashCode())) * 31;
        result = HashUtil.mixBoolean(result, 31, this.trueTranslationWindow);
        result = HashUtil.mixBoolean(result, 31, this.verticalStable);
        result = HashUtil.mixDouble(this.translationRetentionRatio, result, 31);
        result = HashUtil.mixBoolean(result, 31, this.earlyStabilizationRelease);
        // The seven delta vectors are hashed in constructor order; reordering these lines can
        // alter the resulting hash even though equals would not change.
        result = HashUtil.mixObject(this.arCoreRawDelta, result, 31);
        result = HashUtil.mixObject(this.rawDelta, result, 31);
        result = HashUtil.mixObject(this.pivotCompensatedDelta, result, 31);
        result = HashUtil.mixObject(this.acceptedDelta, result, 31);
        result = HashUtil.mixObject(this.weightedDelta, result, 31);
        result = HashUtil.mixObject(this.guardedDelta, result, 31);
        result = HashUtil.mixObject(this.finalDelta, result, 31);
        PositionReconciliation reconciliation = this.reconciliation;
        result = (result + (reconciliation == null ? 0 : reconciliation.hashCode())) * 31;
        DriftSample rawGuarded = this.rawGuarded;
        result = (result + (rawGuarded == null ? 0 : rawGuarded.hashCode())) * 31;
        RawGuardResult rawGuard = this.rawGuard;
        result = (result + (rawGuard == null ? 0 : rawGuard.hashCode())) * 31;
        result = HashUtil.mixDouble(this.rawGuardSessionPassRate, result, 31);
        result = HashUtil.mixLong(result, 31, this.rawGuardSessionRejectedSteps);
        result = HashUtil.mixLong(result, 31, this.rawGuardSessionLimitedSteps);
        result = HashUtil.mixLong(result, 31, this.rawGuardSessionRebases);
        // The last field is added without the trailing multiply. Long.hashCode XORs the high and
        // low 32-bit halves, so a correction count of 4294967296 (2^32) contributes 1.
        return Long.hashCode(this.rawGuardSessionReconciliationCorrections) + result;
    }

    /**
     * Lists every field as name=value in constructor order. Null optional fields print as null
     * through string concatenation, and nested DriftSample values print through their own
     * toString.
     */
    @Override
    public final String toString() {
        return "DriftSample(timestampMillis=" + this.timestampMillis + ", trackingState=" + this.trackingState + ", trackingReason=" + this.trackingReason + ", position=" + this.position + ", orientation=" + this.orientation + ", deltaTranslationMillimeters=" + this.deltaTranslationMillimeters + ", deltaRotationDegrees=" + this.deltaRotationDegrees + ", anchor=" + this.anchor + ", rotationCompensated=" + this.rotationCompensated + ", rotationTranslationSplit=" + this.rotationTranslationSplit + ", poseMode=" + this.poseMode + ", motionState=" + this.motionState + ", angularVelocityDegreesPerSecond=" + this.angularVelocityDegreesPerSecond + ", translationVelocityMetersPerSecond=" + this.translationVelocityMetersPerSecond + ", rawTranslationVelocityMetersPerSecond=" + this.rawTranslationVelocityMetersPerSecond + ", rawFrameStepMillimeters=" + this.rawFrameStepMillimeters + ", baseTranslationWeight=" + this.baseTranslationWeight + ", translationWeight=" + this.translationWeight + ", gyro=" + this.gyro + ", gyroMagnitudeRadiansPerSecond=" + this.gyroMagnitudeRadiansPerSecond + ", gyroFrequencyHz=" + this.gyroFrequencyHz + ", arCoreAngularDeltaDegrees=" + this.arCoreAngularDeltaDegrees + ", rotationEvidence=" + this.rotationEvidence + ", rotationConsistency=" + this.rotationConsistency + ", linearAccelerationMagnitude=" + this.linearAccelerationMagnitude + ", translationEvidence=" + this.translationEvidence + ", translationConfidence=" + this.translationConfidence + ", translationDirectionConsistency=" + this.translationDirectionConsistency + ", translationPersistenceMs=" + this.translationPersistenceMs + ", coherentTranslationDistanceMillimeters=" + this.coherentTranslationDistanceMillimeters + ", mixedCandidate=" + this.mixedCandidate + ", mixedConfidence=" + this.mixedConfidence + ", mixedEntryReason=" + this.mixedEntryReason + ", mixedExitReason=" + this.mixedExitReason + ", cameraForwardWorld=" + this.cameraForwardWorld + ", cameraUpWorld=" + this.cameraUpWorld + ", cameraToVerticalAngleDegrees=" + this.cameraToVerticalAngleDegrees + ", verticalOrientationRisk=" + this.verticalOrientationRisk + ", orientationTranslationTrust=" + this.orientationTranslationTrust + ", rotationGuardActive=" + this.rotationGuardActive + ", rotationGuardReason=" + this.rotationGuardReason + ", stabilizationActive=" + this.stabilizationActive + ", stabilizationElapsedMs=" + this.stabilizationElapsedMs + ", outlierRejected=" + this.outlierRejected + ", outlierReason=" + this.outlierReason + ", trueTranslationWindow=" + this.trueTranslationWindow + ", verticalStable=" + this.verticalStable + ", translationRetentionRatio=" + this.translationRetentionRatio + ", earlyStabilizationRelease=" + this.earlyStabilizationRelease + ", arCoreRawDelta=" + this.arCoreRawDelta + ", rawDelta=" + this.rawDelta + ", pivotCompensatedDelta=" + this.pivotCompensatedDelta + ", acceptedDelta=" + this.acceptedDelta + ", weightedDelta=" + this.weightedDelta + ", guardedDelta=" + this.guardedDelta + ", finalDelta=" + this.finalDelta + ", reconciliation=" + this.reconciliation + ", rawGuarded=" + this.rawGuarded + ", rawGuard=" + this.rawGuard + ", rawGuardSessionPassRate=" + this.rawGuardSessionPassRate + ", rawGuardSessionRejectedSteps=" + this.rawGuardSessionRejectedSteps + ", rawGuardSessionLimitedSteps=" + this.rawGuardSessionLimitedSteps + ", rawGuardSessionRebases=" + this.rawGuardSessionRebases + ", rawGuardSessionReconciliationCorrections=" + this.rawGuardSessionReconciliationCorrections + ")";
    }
}
