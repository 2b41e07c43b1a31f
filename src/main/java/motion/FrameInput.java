/*
 * Holds one window's motion statistics as an immutable value with field-by-field equality, so two
 * windows are equal only when every statistic matches. doubles lays the twelve double fields out
 * in a fixed order that both equals and hashCode walk, and gyroscopeCount, the only int, is
 * handled beside that array.
 */
package motion;

/**
 * Motion statistics over one time window: gyroscope magnitude mean, RMS, peak, variance, drift, jitter and sample
 * count; accelerometer RMS and jitter; rotation-vector RMS, peak and jitter; and the window length in seconds.
 */
public final class FrameInput {
    public final double gyroscopeMean;
    public final double gyroscopeRms;
    public final double gyroscopePeak;
    public final double gyroscopeVariance;
    public final double gyroscopeDrift;
    public final double gyroscopeJitter;
    /**
     * The only integer statistic; equals compares it before building any arrays, as a cheap early
     * exit.
     */
    public final int gyroscopeCount;
    public final double accelerometerRms;
    public final double accelerometerJitter;
    public final double rotationRms;
    public final double rotationPeak;
    public final double rotationJitter;
    public final double seconds;

    public FrameInput(double gyroscopeMean, double gyroscopeRms, double gyroscopePeak, double gyroscopeVariance,
            double gyroscopeDrift, double gyroscopeJitter, int gyroscopeCount, double accelerometerRms,
            double accelerometerJitter, double rotationRms, double rotationPeak, double rotationJitter, double seconds) {
        this.gyroscopeMean = gyroscopeMean;
        this.gyroscopeRms = gyroscopeRms;
        this.gyroscopePeak = gyroscopePeak;
        this.gyroscopeVariance = gyroscopeVariance;
        this.gyroscopeDrift = gyroscopeDrift;
        this.gyroscopeJitter = gyroscopeJitter;
        this.gyroscopeCount = gyroscopeCount;
        this.accelerometerRms = accelerometerRms;
        this.accelerometerJitter = accelerometerJitter;
        this.rotationRms = rotationRms;
        this.rotationPeak = rotationPeak;
        this.rotationJitter = rotationJitter;
        this.seconds = seconds;
    }

    /**
     * Order matters: indexes 0 to 5 are the gyroscope values and 6 to 11 the rest, and hashCode
     * splits the array at index 6.
     */
    private double[] doubles() {
        return new double[]{gyroscopeMean, gyroscopeRms, gyroscopePeak, gyroscopeVariance, gyroscopeDrift,
                gyroscopeJitter, accelerometerRms, accelerometerJitter, rotationRms, rotationPeak, rotationJitter, seconds};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameInput)) {
            return false;
        }
        FrameInput that = (FrameInput) other;
        if (gyroscopeCount != that.gyroscopeCount) {
            return false;
        }
        double[] a = doubles();
        double[] b = that.doubles();
        for (int i = 0; i < a.length; i++) {
            // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, so an
            // object with NaN statistics still equals itself.
            if (Double.compare(a[i], b[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        double[] a = doubles();
        // Seeded with the first value and mixed by 31; the count goes in after gyroscopeJitter,
        // matching its place in the field order.
        int result = Double.hashCode(a[0]);
        for (int i = 1; i < 6; i++) {
            result = result * 31 + Double.hashCode(a[i]);
        }
        result = result * 31 + Integer.hashCode(gyroscopeCount);
        for (int i = 6; i < a.length; i++) {
            // Double.hashCode works on the same bit pattern that Double.compare's equality uses,
            // so equal objects always hash alike.
            result = result * 31 + Double.hashCode(a[i]);
        }
        return result;
    }

    @Override
    public final String toString() {
        return "FrameInput(gyroscopeMean=" + gyroscopeMean + ", gyroscopeRms=" + gyroscopeRms + ", gyroscopePeak="
                + gyroscopePeak + ", gyroscopeVariance=" + gyroscopeVariance + ", gyroscopeDrift=" + gyroscopeDrift
                + ", gyroscopeJitter=" + gyroscopeJitter + ", gyroscopeCount=" + gyroscopeCount + ", accelerometerRms="
                + accelerometerRms + ", accelerometerJitter=" + accelerometerJitter + ", rotationRms=" + rotationRms
                + ", rotationPeak=" + rotationPeak + ", rotationJitter=" + rotationJitter + ", seconds=" + seconds + ")";
    }
}
