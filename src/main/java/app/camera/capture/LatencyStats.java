/*
 * Accumulates, per LatencyStage, how many samples were recorded and their summed nanoseconds,
 * indexed by the stage's ordinal; average turns a stage's sum into a mean in milliseconds.
 */
package app.camera.capture;

import app.liveview.decoder.LatencyStage;

/** Per-stage sample counts and time totals of the Live View pipeline; callers lock it while they read or clear. */
public final class LatencyStats {
    public final int kind;
    /**
     * Both arrays have one slot per LatencyStage constant, so every stage's ordinal is a valid
     * index.
     */
    public final int[] counts = new int[LatencyStage.values().length];
    public final long[] totals = new long[LatencyStage.values().length];

    public LatencyStats(int kind) {
        this.kind = kind;
    }

    /** Adds one sample of the stage. */
    public final synchronized void record(LatencyStage stage, long nanos) {
        int i = stage.ordinal();
        this.counts[i]++;
        this.totals[i] += nanos;
    }

    /** The mean time of the stage in milliseconds, or null when it has no sample. */
    public final synchronized Double average(LatencyStage stage) {
        int i = stage.ordinal();
        int count = this.counts[i];
        if (count == 0) {
            return null;
        }
        // Example: totals of 6,000,000 ns over 3 samples give 2.0 ms.
        return Double.valueOf(this.totals[i] / (double) count / 1.0E6d);
    }
}
