/*
 * Gives the provider clock's reading, or one past the input if the clock has not passed it. For
 * example, clock 100 and input 100 give 101, so chained results keep increasing.
 */
package app.crypto;

import tracking.pose.FrameStatsTracker;

import java.util.function.LongUnaryOperator;

public final class MonotonicTimestamp implements LongUnaryOperator {
    public final FrameStatsTracker provider;

    public MonotonicTimestamp(FrameStatsTracker provider) {
        this.provider = provider;
    }

    @Override
    public final long applyAsLong(long entropy) {
        return Math.max(((Number) ((r8.a_2) this.provider.clock).a()).longValue(), entropy + 1);
    }
}
