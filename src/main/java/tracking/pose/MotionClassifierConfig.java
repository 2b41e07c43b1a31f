/*
 * Holds the motion classifier settings as literals written into equals, hashCode and toString
 * instead of as fields, so every instance behaves identically. toString names each setting next to
 * its value; hashCode folds the same values in the same order through HashUtil, and equals checks
 * the double-valued ones. Changing a setting means editing its literal in all three methods so
 * that equal instances still hash alike.
 */
package tracking.pose;

import app.camera.capture.HashUtil;

public final class MotionClassifierConfig {

    // Every setting is a fixed value, so all instances compare equal.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionClassifierConfig)) {
            return false;
        }
        // Each Double.compare compares a literal with itself, so this returns true for any
        // MotionClassifierConfig; the integer settings, such as the millisecond durations and
        // confirmation frame counts, do not appear here.
        return Double.compare(4.0, 4.0) == 0 && Double.compare(0.015, 0.015) == 0 && Double.compare(10.0, 10.0) == 0 && Double.compare(0.025, 0.025) == 0 && Double.compare(0.16, 0.16) == 0 && Double.compare(0.00025, 0.00025) == 0 && Double.compare(0.002, 0.002) == 0 && Double.compare(0.015, 0.015) == 0 && Double.compare(0.72, 0.72) == 0 && Double.compare(0.9, 0.9) == 0 && Double.compare(0.55, 0.55) == 0 && Double.compare(0.2, 0.2) == 0 && Double.compare(3.0, 3.0) == 0 && Double.compare(14.0, 14.0) == 0 && Double.compare(8.0, 8.0) == 0 && Double.compare(12.0, 12.0) == 0 && Double.compare(0.08, 0.08) == 0 && Double.compare(60.0, 60.0) == 0 && Double.compare(82.0, 82.0) == 0 && Double.compare(0.5, 0.5) == 0 && Double.compare(0.02, 0.02) == 0 && Double.compare(0.6, 0.6) == 0 && Double.compare(0.03, 0.03) == 0 && Double.compare(0.9, 0.9) == 0;
    }

    @Override
    public final int hashCode() {
        // Values nest innermost-first in toString order, starting from Double.hashCode(4.0) * 31,
        // with mixInt for the frame counts and mixLong for the millisecond durations;
        // earlyReleaseMilliseconds (140) is added last, outside the nesting. The result is a
        // constant, as equals requires.
        return Long.hashCode(140L) + HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixDouble(0.9, HashUtil.mixDouble(0.03, HashUtil.mixDouble(0.6, HashUtil.mixDouble(0.02, HashUtil.mixDouble(0.5, HashUtil.mixDouble(82.0, HashUtil.mixDouble(60.0, HashUtil.mixDouble(0.08, HashUtil.mixDouble(12.0, HashUtil.mixDouble(8.0, HashUtil.mixDouble(14.0, HashUtil.mixDouble(3.0, HashUtil.mixDouble(0.2, HashUtil.mixInt(5, HashUtil.mixInt(2, HashUtil.mixInt(3, HashUtil.mixDouble(0.55, HashUtil.mixDouble(0.9, HashUtil.mixDouble(0.72, HashUtil.mixDouble(0.015, HashUtil.mixDouble(0.002, HashUtil.mixLong(HashUtil.mixLong(HashUtil.mixDouble(0.00025, HashUtil.mixLong(HashUtil.mixDouble(0.16, HashUtil.mixDouble(0.025, HashUtil.mixDouble(10.0, HashUtil.mixDouble(0.015, Double.hashCode(4.0) * 31, 31), 31), 31), 31), 31, 180L), 31), 31, 65L), 31, 150L), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, 200L), 31, 300L);
    }

    @Override
    public final String toString() {
        // The string is fixed text, not formatted from values, so 0.00025 appears as 2.5E-4 and
        // must be edited by hand alongside the other two methods.
        return "MotionClassifierConfig(stillAngularVelocityDegreesPerSecond=4.0, stillTranslationVelocityMetersPerSecond=0.015, rotationAngularVelocityDegreesPerSecond=10.0, translationVelocityMetersPerSecond=0.025, confidentTranslationVelocityMetersPerSecond=0.16, temporalWindowMilliseconds=180, minimumMeaningfulDeltaMeters=2.5E-4, translationMinimumPersistenceMilliseconds=65, mixedMinimumPersistenceMilliseconds=150, translationMinimumCoherentDistanceMeters=0.002, mixedMinimumCoherentDistanceMeters=0.015, translationMinimumDirectionConsistency=0.72, mixedMinimumDirectionConsistency=0.9, mixedMaximumSingleStepFraction=0.55, stateConfirmationFrames=3, mixedConfirmationFrames=2, stillConfirmationFrames=5, maximumStepMeters=0.2, maximumVelocityMetersPerSecond=3.0, translationWeightRisePerSecond=14.0, mixedWeightRisePerSecond=8.0, weightFallPerSecond=12.0, rotationPreemptiveWeightCap=0.08, verticalCautionAngleDegrees=60.0, verticalCriticalAngleDegrees=82.0, guardMinimumRotationEvidence=0.5, guardMinimumRawStepMeters=0.02, guardMinimumRawVelocityMetersPerSecond=0.6, contextualOutlierStepMeters=0.03, contextualOutlierVelocityMetersPerSecond=0.9, stabilizationStableMilliseconds=200, stabilizationReleaseMilliseconds=300, earlyReleaseMilliseconds=140)";
    }
}
