/*
 * Immutable summary of the recent translation window: how many meaningful steps it held, how long
 * they spanned, how straight they were, how far and fast they moved net, and the largest single
 * step's share of total travel. EMPTY stands for a window with no meaningful steps; its
 * maximumStepFraction of 1.0 fails the at-most-0.55 test in MotionTracker. Equality compares every
 * field, using Double.compare for the doubles, and hashCode combines the same fields with the
 * factor 31.
 */
package tracking.pose;

public final class TranslationWindowMetrics {
    /**
     * Every value is zero except the step fraction, which is set to what a single step covering
     * all the travel would give.
     */
    public static final TranslationWindowMetrics EMPTY =
            new TranslationWindowMetrics(0, 0L, 0.0, 0.0, 0.0, 1.0);

    public final int meaningfulSamples;
    /**
     * Time from the first to the last meaningful sample, in whole milliseconds; zero for a single
     * sample.
     */
    public final long persistenceMilliseconds;
    /**
     * Net distance divided by travel distance, in [0, 1]; 1 means every step pointed the same way.
     */
    public final double directionConsistency;
    /**
     * Length of the vector sum of the meaningful steps, in meters.
     */
    public final double coherentDistanceMeters;
    /**
     * Net distance over the sample time span, and zero when that span is zero.
     */
    public final double coherentVelocityMetersPerSecond;
    /**
     * Largest step divided by travel distance; a value near 1 means one step dominated the window.
     */
    public final double maximumStepFraction;

    public TranslationWindowMetrics(
            int meaningfulSamples,
            long persistenceMilliseconds,
            double directionConsistency,
            double coherentDistanceMeters,
            double coherentVelocityMetersPerSecond,
            double maximumStepFraction
    ) {
        this.meaningfulSamples = meaningfulSamples;
        this.persistenceMilliseconds = persistenceMilliseconds;
        this.directionConsistency = directionConsistency;
        this.coherentDistanceMeters = coherentDistanceMeters;
        this.coherentVelocityMetersPerSecond = coherentVelocityMetersPerSecond;
        this.maximumStepFraction = maximumStepFraction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TranslationWindowMetrics)) return false;
        TranslationWindowMetrics other = (TranslationWindowMetrics) o;
        if (meaningfulSamples != other.meaningfulSamples) return false;
        if (persistenceMilliseconds != other.persistenceMilliseconds) return false;
        if (Double.compare(directionConsistency, other.directionConsistency) != 0) return false;
        if (Double.compare(coherentDistanceMeters, other.coherentDistanceMeters) != 0) return false;
        if (Double.compare(coherentVelocityMetersPerSecond,
                other.coherentVelocityMetersPerSecond) != 0) return false;
        return Double.compare(maximumStepFraction, other.maximumStepFraction) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(meaningfulSamples);
        hash = hash * 31 + Long.hashCode(persistenceMilliseconds);
        hash = hash * 31 + Double.hashCode(directionConsistency);
        hash = hash * 31 + Double.hashCode(coherentDistanceMeters);
        hash = hash * 31 + Double.hashCode(coherentVelocityMetersPerSecond);
        return hash * 31 + Double.hashCode(maximumStepFraction);
    }

    @Override
    public final String toString() {
        return "TranslationWindowMetrics("
                + "meaningfulSamples=" + meaningfulSamples
                + ", persistenceMilliseconds=" + persistenceMilliseconds
                + ", directionConsistency=" + directionConsistency
                + ", coherentDistanceMeters=" + coherentDistanceMeters
                + ", coherentVelocityMetersPerSecond=" + coherentVelocityMetersPerSecond
                + ", maximumStepFraction=" + maximumStepFraction
                + ")";
    }
}
