/*
 * Immutable pair of a trust value and an early-release flag, with value equality on both.
 */
package tracking.pose;

public final class StabilizationDecision {
    public final double trust;
    public final boolean earlyRelease;

    public StabilizationDecision(double trust, boolean earlyRelease) {
        this.trust = trust;
        this.earlyRelease = earlyRelease;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StabilizationDecision) {
                StabilizationDecision decision = (StabilizationDecision) o;
                // Double.compare treats NaN trust values as equal and 0.0 and -0.0 as different,
                // unlike ==.
                if (Double.compare(this.trust, decision.trust) == 0 && this.earlyRelease == decision.earlyRelease) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes Double.hashCode(trust) * 31 + Boolean.hashCode(earlyRelease), so equal
        // decisions always hash alike.
        int hash = Double.hashCode(this.trust) * 31;
        return hash + Boolean.hashCode(this.earlyRelease);
    }

    @Override
    public final String toString() {
        return "StabilizationDecision(trust=" + this.trust + ", earlyRelease=" + this.earlyRelease + ")";
    }
}
