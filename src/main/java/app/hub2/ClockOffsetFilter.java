/*
 * Keeps a ring of the last eight matched (offset, round trip) samples and answers with the offset
 * of the sample with the shortest round trip. Unmatched replies only re-read the current best.
 * Both methods are synchronized, so replies and resets from different threads don't interleave.
 */
package app.hub2;

/**
 * Estimates the hub-to-device clock offset from ping replies, keeping the sample with the lowest
 * round trip among the last eight matched replies.
 */
public final class ClockOffsetFilter {
    public final long[] offsets = new long[8];
    public final long[] roundTrips = new long[8];
    public int count;
    public int next;

    /**
     * hubSendNanos is the device time minus half the round trip minus the hub time; only replies
     * matching the sent sequence are taken as samples. Returns null until the first sample.
     */
    public final synchronized Long computeDelay(long hubSendNanos, long roundTripMicros, boolean matched) {
        if (matched) {
            this.offsets[this.next] = hubSendNanos;
            this.roundTrips[this.next] = roundTripMicros;
            // next wraps from 7 to 0, overwriting the oldest sample, while count stops at 8.
            this.next = (this.next + 1) % 8;
            if (this.count < 8) {
                this.count++;
            }
        }
        if (this.count == 0) {
            return null;
        }
        int best = 0;
        // Slots fill from 0, so before the ring fills, slots 0..count-1 are exactly the samples
        // taken. After reset, old values beyond count are ignored, and on a tie the lower slot
        // wins.
        for (int i = 1; i < this.count; i++) {
            if (this.roundTrips[i] < this.roundTrips[best]) {
                best = i;
            }
        }
        return this.offsets[best];
    }

    public final synchronized void reset() {
        this.count = 0;
        this.next = 0;
    }
}
