/*
 * Holds the full outcome of one drift test run as an immutable value: run timing and sample count,
 * the starting pose, final, peak and RMS translation and rotation drift, time and transitions per
 * tracking state, per-state weight, trust and retention maps, guard, outlier and stabilization
 * counters, and raw-guard statistics. The constructor takes every value ready-made and derives
 * none, so the code that builds it is responsible for keeping related values consistent. equals,
 * hashCode and toString each walk every field in declaration order, so adding or removing a field
 * means changing the constructor and all three methods together.
 */
package app.drift;

import app.camera.capture.HashUtil;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import calibration.Calibration;
import runtime.KotlinIntrinsics;
import tracking.pose.ConfigRef;
import tracking.pose.Quaternion;
import tracking.pose.Vector3;
import app.sensors.MotionSensorInventory;

public final class DriftTestResult {
    /**
     * First field compared in equals and the seed of hashCode; startedAt and stoppedAt are both
     * Instants.
     */
    public final Instant startedAt;

    public final Instant stoppedAt;

    /**
     * Stored as passed; this class never computes it from startedAt and stoppedAt, so the two can
     * disagree if the caller supplies mismatched values.
     */
    public final long durationMillis;

    public final long sampleCount;

    /**
     * Also taken as given rather than derived from sampleCount and durationMillis; a run with zero
     * duration gets whatever value the caller computed.
     */
    public final double averageUpdateRateHz;

    public final Vector3 initialPosition;

    public final Quaternion initialOrientation;

    /**
     * A DriftVector, so equality of this field follows DriftVector's per-component Double.compare
     * rules.
     */
    public final DriftVector finalTranslationMillimeters;

    /**
     * Scalar stored alongside finalTranslationMillimeters but not computed from that vector's
     * components here.
     */
    public final double finalTranslationDistanceMillimeters;

    /**
     * Also a DriftVector, so its three components are read through translationX, translationY and
     * translationZ even though this field holds rotation.
     */
    public final DriftVector finalRotationDegrees;

    public final double finalAngularDriftDegrees;

    /**
     * The maximum and RMS drift values are taken as given and never recomputed from samples, so
     * they match the samples list only if the caller made them so.
     */
    public final double maximumTranslationDriftMillimeters;

    public final double maximumRotationDriftDegrees;

    public final double rmsTranslationDriftMillimeters;

    public final double rmsRotationDriftDegrees;

    /**
     * trackingMillis, limitedMillis and pausedMillis are three independent totals; nothing here
     * requires their sum to equal durationMillis.
     */
    public final long trackingMillis;

    public final long limitedMillis;

    public final long pausedMillis;

    public final int trackingStateChanges;

    /**
     * Raw Map with no declared key or value types; equality and hashing depend on its entries' own
     * equals and hashCode, not on iteration order.
     */
    public final Map limitedReasons;

    /**
     * Raw List kept by reference; equals compares it element by element in order, and hashCode and
     * toString visit every sample, so their cost grows with the sample count.
     */
    public final List samples;

    /**
     * Raw Map; like limitedReasons it is compared and hashed by entries regardless of order.
     */
    public final Map modeResults;

    /**
     * One of the five references the constructor passes to checkNotNullParameter.
     */
    public final ConfigRef poseMode;

    /**
     * Not among the constructor's checked parameters; hashCode maps a null value to 0.
     */
    public final Calibration originReference;

    public final int splitStateChanges;

    /**
     * Insertion order of this LinkedHashMap shows up in toString but not in equals or hashCode,
     * since Map equality and Map hashing both ignore order; two results with the same entries
     * added in different orders are equal yet print differently.
     */
    public final LinkedHashMap splitStateMillis;

    public final double averageTranslationWeight;

    public final double maximumRotationDominantTranslationWeight;

    /**
     * mixedEntryCount and averageMixedDurationMillis are independent inputs; a zero count paired
     * with a non-zero average is not rejected here.
     */
    public final int mixedEntryCount;

    public final double averageMixedDurationMillis;

    public final int rotationGuardActivations;

    public final long rotationGuardMillis;

    public final int outlierRejectCount;

    public final double maximumRejectedStepMillimeters;

    public final double maximumRejectedVelocityMetersPerSecond;

    public final int earlyStabilizationReleaseCount;

    /**
     * The per-state LinkedHashMaps from here to plausibleStageRetentionByState follow the same
     * order rule as splitStateMillis.
     */
    public final LinkedHashMap averageTranslationWeightByState;

    public final LinkedHashMap averageOrientationTrustByState;

    public final LinkedHashMap translationRetentionByState;

    /**
     * Single double like the other retention values: stored with no range check and compared
     * through Double.compare.
     */
    public final double overallTranslationRetention;

    public final double verticalStableTranslationRetention;

    public final LinkedHashMap stageRetentionByState;

    public final LinkedHashMap plausibleStageRetentionByState;

    public final double maximumVerticalAngleDegrees;

    public final double maximumRawFrameStepMillimeters;

    /**
     * Compared and hashed by calling its own equals and hashCode.
     */
    public final MotionSensorInventory motionSensorInventory;

    /**
     * Stored without a range check; nothing in this class bounds it.
     */
    public final double rawGuardPassRate;

    public final long rawGuardRejectedSteps;

    public final long rawGuardLimitedSteps;

    public final long rawGuardRebases;

    public final long rawGuardReconciliationCorrections;

    /**
     * Assigns every argument to the field of the same name, in declaration order. With fifty-one
     * parameters, many sharing a type, two swapped arguments of the same type compile without
     * complaint, so callers must match the exact order. Collections are stored by reference, not
     * copied, so later changes the caller makes to them show up in equals, hashCode and toString.
     */
    public DriftTestResult(Instant startedAt, Instant stoppedAt, long durationMillis, long sampleCount, double averageUpdateRateHz, Vector3 initialPosition, Quaternion initialOrientation, DriftVector finalTranslationMillimeters, double finalTranslationDistanceMillimeters, DriftVector finalRotationDegrees, double finalAngularDriftDegrees, double maximumTranslationDriftMillimeters, double maximumRotationDriftDegrees, double rmsTranslationDriftMillimeters, double rmsRotationDriftDegrees, long trackingMillis, long limitedMillis, long pausedMillis, int trackingStateChanges, Map limitedReasons, List samples, Map modeResults, ConfigRef poseMode, Calibration originReference, int splitStateChanges, LinkedHashMap splitStateMillis, double averageTranslationWeight, double maximumRotationDominantTranslationWeight, int mixedEntryCount, double averageMixedDurationMillis, int rotationGuardActivations, long rotationGuardMillis, int outlierRejectCount, double maximumRejectedStepMillimeters, double maximumRejectedVelocityMetersPerSecond, int earlyStabilizationReleaseCount, LinkedHashMap averageTranslationWeightByState, LinkedHashMap averageOrientationTrustByState, LinkedHashMap translationRetentionByState, double overallTranslationRetention, double verticalStableTranslationRetention, LinkedHashMap stageRetentionByState, LinkedHashMap plausibleStageRetentionByState, double maximumVerticalAngleDegrees, double maximumRawFrameStepMillimeters, MotionSensorInventory motionSensorInventory, double rawGuardPassRate, long rawGuardRejectedSteps, long rawGuardLimitedSteps, long rawGuardRebases, long rawGuardReconciliationCorrections) {
        super();
        // Only initialPosition, initialOrientation, finalTranslationMillimeters,
        // finalRotationDegrees and poseMode go through checkNotNullParameter, and all five calls
        // run before any field is assigned.
        KotlinIntrinsics.checkNotNullParameter(initialPosition, "initialPosition");
        KotlinIntrinsics.checkNotNullParameter(initialOrientation, "initialOrientation");
        KotlinIntrinsics.checkNotNullParameter(finalTranslationMillimeters, "finalTranslationMillimeters");
        KotlinIntrinsics.checkNotNullParameter(finalRotationDegrees, "finalRotationDegrees");
        KotlinIntrinsics.checkNotNullParameter(poseMode, "poseMode");
        this.startedAt = startedAt;
        this.stoppedAt = stoppedAt;
        this.durationMillis = durationMillis;
        this.sampleCount = sampleCount;
        this.averageUpdateRateHz = averageUpdateRateHz;
        this.initialPosition = initialPosition;
        this.initialOrientation = initialOrientation;
        this.finalTranslationMillimeters = finalTranslationMillimeters;
        this.finalTranslationDistanceMillimeters = finalTranslationDistanceMillimeters;
        this.finalRotationDegrees = finalRotationDegrees;
        this.finalAngularDriftDegrees = finalAngularDriftDegrees;
        this.maximumTranslationDriftMillimeters = maximumTranslationDriftMillimeters;
        this.maximumRotationDriftDegrees = maximumRotationDriftDegrees;
        this.rmsTranslationDriftMillimeters = rmsTranslationDriftMillimeters;
        this.rmsRotationDriftDegrees = rmsRotationDriftDegrees;
        this.trackingMillis = trackingMillis;
        this.limitedMillis = limitedMillis;
        this.pausedMillis = pausedMillis;
        this.trackingStateChanges = trackingStateChanges;
        this.limitedReasons = limitedReasons;
        this.samples = samples;
        this.modeResults = modeResults;
        this.poseMode = poseMode;
        this.originReference = originReference;
        this.splitStateChanges = splitStateChanges;
        this.splitStateMillis = splitStateMillis;
        this.averageTranslationWeight = averageTranslationWeight;
        this.maximumRotationDominantTranslationWeight = maximumRotationDominantTranslationWeight;
        this.mixedEntryCount = mixedEntryCount;
        this.averageMixedDurationMillis = averageMixedDurationMillis;
        this.rotationGuardActivations = rotationGuardActivations;
        this.rotationGuardMillis = rotationGuardMillis;
        this.outlierRejectCount = outlierRejectCount;
        this.maximumRejectedStepMillimeters = maximumRejectedStepMillimeters;
        this.maximumRejectedVelocityMetersPerSecond = maximumRejectedVelocityMetersPerSecond;
        this.earlyStabilizationReleaseCount = earlyStabilizationReleaseCount;
        this.averageTranslationWeightByState = averageTranslationWeightByState;
        this.averageOrientationTrustByState = averageOrientationTrustByState;
        this.translationRetentionByState = translationRetentionByState;
        this.overallTranslationRetention = overallTranslationRetention;
        this.verticalStableTranslationRetention = verticalStableTranslationRetention;
        this.stageRetentionByState = stageRetentionByState;
        this.plausibleStageRetentionByState = plausibleStageRetentionByState;
        this.maximumVerticalAngleDegrees = maximumVerticalAngleDegrees;
        this.maximumRawFrameStepMillimeters = maximumRawFrameStepMillimeters;
        this.motionSensorInventory = motionSensorInventory;
        this.rawGuardPassRate = rawGuardPassRate;
        this.rawGuardRejectedSteps = rawGuardRejectedSteps;
        this.rawGuardLimitedSteps = rawGuardLimitedSteps;
        this.rawGuardRebases = rawGuardRebases;
        this.rawGuardReconciliationCorrections = rawGuardReconciliationCorrections;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object equals itself without comparing the fifty-one fields.
        if (this != other) {
            // instanceof is false for null, so a null argument returns false; because the class is
            // final, no subclass can make the comparison asymmetric.
            if (other instanceof DriftTestResult) {
                DriftTestResult that = (DriftTestResult) other;
                // Compares in declaration order and returns false at the first mismatch, so the
                // costlier collection comparisons further down run only when every earlier field
                // matched.
                if (!this.startedAt.equals(that.startedAt)) {
                    return false;
                }

                if (!this.stoppedAt.equals(that.stoppedAt)) {
                    return false;
                } else if (this.durationMillis != that.durationMillis) {
                    return false;
                } else if (this.sampleCount != that.sampleCount) {
                    return false;
                } else if (Double.compare(this.averageUpdateRateHz, that.averageUpdateRateHz) != 0) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(this.initialPosition, that.initialPosition)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(this.initialOrientation, that.initialOrientation)) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(this.finalTranslationMillimeters, that.finalTranslationMillimeters)) {
                    return false;
                } else if (Double.compare(this.finalTranslationDistanceMillimeters, that.finalTranslationDistanceMillimeters) != 0) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(this.finalRotationDegrees, that.finalRotationDegrees)) {
                    return false;
                } else if (Double.compare(this.finalAngularDriftDegrees, that.finalAngularDriftDegrees) != 0) {
                    return false;
                } else if (Double.compare(this.maximumTranslationDriftMillimeters, that.maximumTranslationDriftMillimeters) != 0) {
                    return false;
                } else if (Double.compare(this.maximumRotationDriftDegrees, that.maximumRotationDriftDegrees) != 0) {
                    return false;
                } else if (Double.compare(this.rmsTranslationDriftMillimeters, that.rmsTranslationDriftMillimeters) != 0) {
                    return false;
                } else if (Double.compare(this.rmsRotationDriftDegrees, that.rmsRotationDriftDegrees) != 0) {
                    return false;
                } else if (this.trackingMillis != that.trackingMillis) {
                    return false;
                } else if (this.limitedMillis != that.limitedMillis) {
                    return false;
                } else if (this.pausedMillis != that.pausedMillis) {
                    return false;
                } else if (this.trackingStateChanges != that.trackingStateChanges) {
                    return false;
                } else if (!this.limitedReasons.equals(that.limitedReasons)) {
                    return false;
                } else if (!this.samples.equals(that.samples)) {
                    return false;
                } else if (!this.modeResults.equals(that.modeResults)) {
                    return false;
                } else if (this.poseMode != that.poseMode) {
                    return false;
                } else if (!KotlinIntrinsics.areEqual(this.originReference, that.originReference)) {
                    return false;
                } else if (this.splitStateChanges != that.splitStateChanges) {
                    return false;
                } else if (!this.splitStateMillis.equals(that.splitStateMillis)) {
                    return false;
                } else if (Double.compare(this.averageTranslationWeight, that.averageTranslationWeight) != 0) {
                    return false;
                } else if (Double.compare(this.maximumRotationDominantTranslationWeight, that.maximumRotationDominantTranslationWeight) != 0) {
                    return false;
                } else if (this.mixedEntryCount != that.mixedEntryCount) {
                    return false;
                } else if (Double.compare(this.averageMixedDurationMillis, that.averageMixedDurationMillis) != 0) {
                    return false;
                } else if (this.rotationGuardActivations != that.rotationGuardActivations) {
                    return false;
                } else if (this.rotationGuardMillis != that.rotationGuardMillis) {
                    return false;
                } else if (this.outlierRejectCount != that.outlierRejectCount) {
                    return false;
                } else if (Double.compare(this.maximumRejectedStepMillimeters, that.maximumRejectedStepMillimeters) != 0) {
                    return false;
                } else if (Double.compare(this.maximumRejectedVelocityMetersPerSecond, that.maximumRejectedVelocityMetersPerSecond) != 0) {
                    return false;
                } else if (this.earlyStabilizationReleaseCount != that.earlyStabilizationReleaseCount) {
                    return false;
                } else if (!this.averageTranslationWeightByState.equals(that.averageTranslationWeightByState)) {
                    return false;
                } else if (!this.averageOrientationTrustByState.equals(that.averageOrientationTrustByState)) {
                    return false;
                } else if (!this.translationRetentionByState.equals(that.translationRetentionByState)) {
                    return false;
                } else if (Double.compare(this.overallTranslationRetention, that.overallTranslationRetention) != 0) {
                    return false;
                } else if (Double.compare(this.verticalStableTranslationRetention, that.verticalStableTranslationRetention) != 0) {
                    return false;
                } else if (!this.stageRetentionByState.equals(that.stageRetentionByState)) {
                    return false;
                } else if (!this.plausibleStageRetentionByState.equals(that.plausibleStageRetentionByState)) {
                    return false;
                } else if (Double.compare(this.maximumVerticalAngleDegrees, that.maximumVerticalAngleDegrees) != 0) {
                    return false;
                } else if (Double.compare(this.maximumRawFrameStepMillimeters, that.maximumRawFrameStepMillimeters) != 0) {
                    return false;
                } else if (!this.motionSensorInventory.equals(that.motionSensorInventory)) {
                    return false;
                } else if (Double.compare(this.rawGuardPassRate, that.rawGuardPassRate) != 0) {
                    return false;
                } else if (this.rawGuardRejectedSteps != that.rawGuardRejectedSteps) {
                    return false;
                } else if (this.rawGuardLimitedSteps != that.rawGuardLimitedSteps) {
                    return false;
                } else if (this.rawGuardRebases != that.rawGuardRebases) {
                    return false;
                } else if (this.rawGuardReconciliationCorrections != that.rawGuardReconciliationCorrections) {
                    // Reaching this branch means all fifty-one fields matched.
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over every field in declaration order with multiplier 31; int arithmetic
        // wraps on overflow without error. The seed is startedAt's hash times 31.
        int result = this.startedAt.hashCode() * 31;
        // Worked start: if startedAt hashes to 2 and stoppedAt to 5, result is 2*31 = 62, then
        // (5+62)*31 = 2077 before durationMillis and sampleCount are folded in through
        // combineLong.
        result = HashUtil.combineLong(HashUtil.combineLong((this.stoppedAt.hashCode() + result) * 31, 31, this.durationMillis), 31, this.sampleCount);
        result = HashUtil.combineDouble(this.averageUpdateRateHz, result, 31);
        result = HashUtil.combineHash(this.initialPosition, result, 31);
        result = (this.initialOrientation.hashCode() + result) * 31;
        result = (this.finalTranslationMillimeters.hashCode() + result) * 31;
        result = HashUtil.combineDouble(this.finalTranslationDistanceMillimeters, result, 31);
        result = (this.finalRotationDegrees.hashCode() + result) * 31;
        result = HashUtil.combineDouble(this.finalAngularDriftDegrees, result, 31);
        result = HashUtil.combineDouble(this.maximumTranslationDriftMillimeters, result, 31);
        result = HashUtil.combineDouble(this.maximumRotationDriftDegrees, result, 31);
        result = HashUtil.combineDouble(this.rmsTranslationDriftMillimeters, result, 31);
        result = HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineDouble(this.rmsRotationDriftDegrees, result, 31), 31, this.trackingMillis), 31, this.limitedMillis), 31, this.pausedMillis);
        result = HashUtil.combineInt(this.trackingStateChanges, result, 31);
        // Map hashCode is a sum over entries, so it ignores order just as Map equality does, which
        // keeps the hashes of equal results equal.
        result = (this.limitedReasons.hashCode() + result) * 31;
        // Hashing the samples list visits every element, so hashCode costs time proportional to
        // the number of samples, and nothing here caches the result.
        result = (this.samples.hashCode() + result) * 31;
        result = (this.modeResults.hashCode() + result) * 31;
        result = (this.poseMode.hashCode() + result) * 31;
        // The only step with an explicit null guard: a null originReference contributes 0.
        result = (result + (this.originReference == null ? 0 : this.originReference.hashCode())) * 31;
        result = HashUtil.combineInt(this.splitStateChanges, result, 31);
        result = (this.splitStateMillis.hashCode() + result) * 31;
        result = HashUtil.combineDouble(this.averageTranslationWeight, result, 31);
        result = HashUtil.combineDouble(this.maximumRotationDominantTranslationWeight, result, 31);
        result = HashUtil.combineInt(this.mixedEntryCount, result, 31);
        result = HashUtil.combineDouble(this.averageMixedDurationMillis, result, 31);
        result = HashUtil.combineLong(HashUtil.combineInt(this.rotationGuardActivations, result, 31), 31, this.rotationGuardMillis);
        result = HashUtil.combineInt(this.outlierRejectCount, result, 31);
        result = HashUtil.combineDouble(this.maximumRejectedStepMillimeters, result, 31);
        result = HashUtil.combineDouble(this.maximumRejectedVelocityMetersPerSecond, result, 31);
        result = HashUtil.combineInt(this.earlyStabilizationReleaseCount, result, 31);
        result = (this.averageTranslationWeightByState.hashCode() + result) * 31;
        result = (this.averageOrientationTrustByState.hashCode() + result) * 31;
        result = (this.translationRetentionByState.hashCode() + result) * 31;
        result = HashUtil.combineDouble(this.overallTranslationRetention, result, 31);
        result = HashUtil.combineDouble(this.verticalStableTranslationRetention, result, 31);
        result = (this.stageRetentionByState.hashCode() + result) * 31;
        result = (this.plausibleStageRetentionByState.hashCode() + result) * 31;
        result = HashUtil.combineDouble(this.maximumVerticalAngleDegrees, result, 31);
        result = HashUtil.combineDouble(this.maximumRawFrameStepMillimeters, result, 31);
        result = (this.motionSensorInventory.hashCode() + result) * 31;
        result = HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineDouble(this.rawGuardPassRate, result, 31), 31, this.rawGuardRejectedSteps), 31, this.rawGuardLimitedSteps), 31, this.rawGuardRebases);
        // The last field is added without a trailing multiply by 31; Long.hashCode folds its 64
        // bits into an int as (int)(v ^ (v >>> 32)), so a value of 3 contributes 3.
        return Long.hashCode(this.rawGuardReconciliationCorrections) + result;
    }

    @Override
    public final String toString() {
        // Produces DriftTestResult(name=value, ...) with every field in declaration order; nested
        // objects and collections use their own toString, so the whole sample list is printed and
        // the string grows with the sample count.
        StringBuilder builder = new StringBuilder();
        builder.append("DriftTestResult(startedAt=");
        builder.append(this.startedAt).append(", stoppedAt=").append(this.stoppedAt)
                .append(", durationMillis=");
        builder.append(this.durationMillis).append(", sampleCount=").append(this.sampleCount)
                .append(", averageUpdateRateHz=");
        // Splitting the appends across statements does not change the output, which is one
        // continuous comma-separated list.
        builder.append(this.averageUpdateRateHz).append(", initialPosition=").append(this.initialPosition).append(", initialOrientation=").append(this.initialOrientation).append(", finalTranslationMillimeters=").append(this.finalTranslationMillimeters).append(", finalTranslationDistanceMillimeters=").append(this.finalTranslationDistanceMillimeters).append(", finalRotationDegrees=").append(this.finalRotationDegrees).append(", finalAngularDriftDegrees=").append(this.finalAngularDriftDegrees).append(", maximumTranslationDriftMillimeters=").append(this.maximumTranslationDriftMillimeters).append(", maximumRotationDriftDegrees=").append(this.maximumRotationDriftDegrees).append(", rmsTranslationDriftMillimeters=").append(this.rmsTranslationDriftMillimeters).append(", rmsRotationDriftDegrees=").append(this.rmsRotationDriftDegrees).append(", trackingMillis=").append(this.trackingMillis).append(", limitedMillis=").append(this.limitedMillis).append(", pausedMillis=").append(this.pausedMillis).append(", trackingStateChanges=").append(this.trackingStateChanges).append(", limitedReasons=").append(this.limitedReasons).append(", samples=").append(this.samples).append(", modeResults=").append(this.modeResults).append(", poseMode=");
        builder.append(this.poseMode).append(", originReference=").append(this.originReference).append(", splitStateChanges=").append(this.splitStateChanges).append(", splitStateMillis=").append(this.splitStateMillis).append(", averageTranslationWeight=").append(this.averageTranslationWeight).append(", maximumRotationDominantTranslationWeight=").append(this.maximumRotationDominantTranslationWeight).append(", mixedEntryCount=").append(this.mixedEntryCount).append(", averageMixedDurationMillis=").append(this.averageMixedDurationMillis).append(", rotationGuardActivations=").append(this.rotationGuardActivations).append(", rotationGuardMillis=").append(this.rotationGuardMillis).append(", outlierRejectCount=").append(this.outlierRejectCount).append(", maximumRejectedStepMillimeters=").append(this.maximumRejectedStepMillimeters).append(", maximumRejectedVelocityMetersPerSecond=").append(this.maximumRejectedVelocityMetersPerSecond).append(", earlyStabilizationReleaseCount=").append(this.earlyStabilizationReleaseCount).append(", averageTranslationWeightByState=").append(this.averageTranslationWeightByState).append(", averageOrientationTrustByState=").append(this.averageOrientationTrustByState).append(", translationRetentionByState=").append(this.translationRetentionByState).append(", overallTranslationRetention=").append(this.overallTranslationRetention).append(", verticalStableTranslationRetention=").append(this.verticalStableTranslationRetention).append(", stageRetentionByState=").append(this.stageRetentionByState).append(", plausibleStageRetentionByState=").append(this.plausibleStageRetentionByState).append(", maximumVerticalAngleDegrees=");
        builder.append(this.maximumVerticalAngleDegrees).append(", maximumRawFrameStepMillimeters=").append(this.maximumRawFrameStepMillimeters).append(", motionSensorInventory=").append(this.motionSensorInventory).append(", rawGuardPassRate=").append(this.rawGuardPassRate).append(", rawGuardRejectedSteps=").append(this.rawGuardRejectedSteps).append(", rawGuardLimitedSteps=").append(this.rawGuardLimitedSteps).append(", rawGuardRebases=").append(this.rawGuardRebases).append(", rawGuardReconciliationCorrections=").append(this.rawGuardReconciliationCorrections).append(")");
        return builder.toString();
    }
}
