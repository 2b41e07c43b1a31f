/*
 * Sums, frame by frame, the lengths of six delta vectors taken from successive stages of
 * FrameData. toResult turns the sums into totals scaled by 1000, plus the ratio of each stage's
 * sum to the sum of the stage before it.
 */
package app.drift;

import tracking.pose.FrameData;
import tracking.pose.Vector3;

public final class DriftAccumulator {

    public long count;


    public static final double vectorLength(Vector3 v) {
        // Euclidean length, for example (3, 4, 0) gives 5.
        return Math.sqrt(v.z * v.z + (v.y * v.y + v.x * v.x));
    }

    // Yields zero when the denominator is too small to divide by.
    public static final double safeRatio(double numerator, double denominator) {
        // For example safeRatio(2, 4) is 0.5, while a denominator of 0 or 1e-10 gives 0 instead of
        // Infinity or NaN.
        return denominator > 1.0E-9d ? numerator / denominator : 0.0d;
    }

    public final void accumulate(FrameData data) {
        this.count++;
        this.sumRaw += vectorLength(data.rawDelta);
        this.sumClassifier += vectorLength(data.pivotCompensatedDelta);
        this.sumWeighted += vectorLength(data.weightedDelta);
        this.sumGuarded += vectorLength(data.guardedDelta);
        this.sumAccepted += vectorLength(data.acceptedDelta);
        this.sumFinalDelta += vectorLength(data.finalDelta);
    }

    public final StageRetention toResult() {
        // The ratios run raw to classifier, classifier to weighted, weighted to guarded, guarded
        // to accepted, and accepted to final. They use the unscaled sums, so sumRaw 0.02 and
        // sumClassifier 0.015 give 0.75.
        return new StageRetention(this.count, this.sumRaw * 1000.0d, this.sumClassifier * 1000.0d, this.sumWeighted * 1000.0d, this.sumGuarded * 1000.0d, this.sumAccepted * 1000.0d, this.sumFinalDelta * 1000.0d, safeRatio(this.sumClassifier, this.sumRaw), safeRatio(this.sumWeighted, this.sumClassifier), safeRatio(this.sumGuarded, this.sumWeighted), safeRatio(this.sumAccepted, this.sumGuarded), safeRatio(this.sumFinalDelta, this.sumAccepted));
    }

    public double sumRaw;

    public double sumClassifier;

    public double sumGuarded;

    public double sumWeighted;

    public double sumAccepted;

    public double sumFinalDelta;
}
