/*
 * Immutable summary of orientation-error samples: count, latest, median, 95th percentile and
 * maximum in degrees, optional drift figures at 30 s and 60 s, and elapsed seconds. Value equality
 * and hashing cover every field.
 */
package app.tracking;

import java.util.Objects;

public final class Stats {
    public final int samples;

    public final double latestErrorDegrees;

    public final double medianDegrees;

    public final double p95Degrees;

    public final double maxDegrees;

    /**
     * Nullable, unlike the other figures; null means no value, and equals and hashCode treat it
     * that way.
     */
    public final Double drift30sDegrees;

    public final Double drift60sDegrees;

    public final double elapsedSeconds;

    public Stats(int samples, double latestErrorDegrees, double medianDegrees, double p95Degrees,
                 double maxDegrees, Double drift30sDegrees, Double drift60sDegrees,
                 double elapsedSeconds) {
        this.samples = samples;
        this.latestErrorDegrees = latestErrorDegrees;
        this.medianDegrees = medianDegrees;
        this.p95Degrees = p95Degrees;
        this.maxDegrees = maxDegrees;
        this.drift30sDegrees = drift30sDegrees;
        this.drift60sDegrees = drift60sDegrees;
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public String toString() {
        return "Stats(samples=" + samples + ", latestErrorDegrees=" + latestErrorDegrees
                + ", medianDegrees=" + medianDegrees + ", p95Degrees=" + p95Degrees
                + ", maxDegrees=" + maxDegrees + ", drift30sDegrees=" + drift30sDegrees
                + ", drift60sDegrees=" + drift60sDegrees + ", elapsedSeconds=" + elapsedSeconds
                + ")";
    }

    @Override
    public int hashCode() {
        int h = Integer.hashCode(samples);
        h = h * 31 + Double.hashCode(latestErrorDegrees);
        h = h * 31 + Double.hashCode(medianDegrees);
        h = h * 31 + Double.hashCode(p95Degrees);
        h = h * 31 + Double.hashCode(maxDegrees);
        // A null drift hashes as 0, consistent with Objects.equals treating two nulls as equal.
        h = h * 31 + (drift30sDegrees == null ? 0 : drift30sDegrees.hashCode());
        h = h * 31 + (drift60sDegrees == null ? 0 : drift60sDegrees.hashCode());
        h = h * 31 + Double.hashCode(elapsedSeconds);
        return h;
    }

    @Override
    public boolean equals(final Object p) {
        if (this == p) return true;
        if (!(p instanceof Stats)) return false;
        final Stats o = (Stats) p;
        if (samples != o.samples) return false;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, agreeing with
        // Double.hashCode, so equal objects always share a hash.
        if (Double.compare(latestErrorDegrees, o.latestErrorDegrees) != 0) return false;
        if (Double.compare(medianDegrees, o.medianDegrees) != 0) return false;
        if (Double.compare(p95Degrees, o.p95Degrees) != 0) return false;
        if (Double.compare(maxDegrees, o.maxDegrees) != 0) return false;
        if (!Objects.equals(drift30sDegrees, o.drift30sDegrees)) return false;
        if (!Objects.equals(drift60sDegrees, o.drift60sDegrees)) return false;
        if (Double.compare(elapsedSeconds, o.elapsedSeconds) != 0) return false;
        return true;
    }
}
