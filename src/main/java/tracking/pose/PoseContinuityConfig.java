/*
 * Value type whose equality, hash and text come only from fixed constants rather than fields, so
 * any two instances compare equal, hash alike and print the same settings text.
 */
package tracking.pose;

public final class PoseContinuityConfig {
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PoseContinuityConfig && Double.compare(0.1d, 0.1d) == 0 && Double.compare(0.02d, 0.02d) == 0;
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(0.1d) * 31) + Double.hashCode(0.02d)) * 31) + Integer.hashCode(6);
    }

    @Override
    public String toString() {
        return "PoseContinuityConfig(maximumTranslationStepMeters=0.1, settlingStepMeters=0.02, settlingFrameCount=6)";
    }
}
