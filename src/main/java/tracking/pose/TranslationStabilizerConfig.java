/*
 * Holds no fields: the eleven stabilizer settings exist only as literals in these methods, so
 * every instance equals every other and all share one hash and one toString text.
 */
package tracking.pose;

public final class TranslationStabilizerConfig {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TranslationStabilizerConfig && Double.compare(0.1d, 0.1d) == 0 && Double.compare(0.9d, 0.9d) == 0
                && Double.compare(25.0d, 25.0d) == 0 && Double.compare(0.22d, 0.22d) == 0 && Double.compare(60.0d, 60.0d) == 0
                && Double.compare(0.75d, 0.75d) == 0 && Double.compare(0.015d, 0.015d) == 0;
    }

    public final int hashCode() {
        // Folds in the window duration and the three frame counts that equals does not compare;
        // since every operand is a constant, equal instances still hash alike.
        return (((((((((((((((((((Double.hashCode(0.1d) * 31) + Double.hashCode(0.9d)) * 31) + Double.hashCode(25.0d)) * 31) + Long.hashCode(500000000L)) * 31) + Double.hashCode(0.22d)) * 31) + Double.hashCode(60.0d)) * 31) + Double.hashCode(0.75d)) * 31) + Integer.hashCode(2)) * 31) + Double.hashCode(0.015d)) * 31) + Integer.hashCode(12)) * 31) + Integer.hashCode(10);
    }

    public final String toString() {
        return "TranslationStabilizerConfig(hardStepMeters=0.1, suspectSpeedMetersPerSecond=0.9, suspectAccelerationMetersPerSecondSquared=25.0, windowDurationNanos=500000000, suspectWindowDisplacementMeters=0.22, simultaneousRotationDegreesPerSecond=60.0, simultaneousRotationTranslationSpeed=0.75, suspectFramesBeforeHold=2, settlingStepMeters=0.015, settlingFrames=12, recoveryFrames=10)";
    }
}
