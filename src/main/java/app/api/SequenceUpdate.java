/*
 * Computes the next counter value purely from the current one, so an atomic update loop may rerun
 * it under contention without side effects.
 */
package app.api;

import java.util.function.LongUnaryOperator;

/**
 * Advances the shared counter of a counter holder by one; it never wraps past Long.MAX_VALUE.
 */
public final class SequenceUpdate implements LongUnaryOperator {
    public final HubApiClient holder;

    public SequenceUpdate(HubApiClient holder) {
        this.holder = holder;
    }

    @Override
    public final long applyAsLong(long value) {
        // Example: 41 gives 42, while Long.MAX_VALUE throws instead of wrapping to Long.MIN_VALUE,
        // so the counter is not updated.
        if (value == Long.MAX_VALUE) {
            throw new IllegalStateException("RC3 counter exhausted");
        }
        return value + 1;
    }
}
