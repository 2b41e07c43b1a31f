/*
 * Plain holder for the four magnitude statistics that MotionSamples.summarize returns; its
 * variance is clamped there so it is never negative.
 */
package motion;

/** Mean, RMS, peak and variance of the magnitudes of some motion samples (zeros for none). */
public final class MotionSummary {
    public final double mean;
    public final double rms;
    public final double peak;
    public final double variance;

    public MotionSummary(double mean, double rms, double peak, double variance) {
        this.mean = mean;
        this.rms = rms;
        this.peak = peak;
        this.variance = variance;
    }

    @Override
    public final String toString() {
        return "MotionSummary(mean=" + mean + ", rms=" + rms + ", peak=" + peak + ", variance=" + variance + ")";
    }
}
