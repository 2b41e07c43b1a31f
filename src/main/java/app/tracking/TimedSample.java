package app.tracking;

/**
 * One orientation comparison sample, timestamped so samples can be selected by
 * elapsed time since capture began.
 */
public final class TimedSample {
    public final long timestampNanos;

    public final double value;

    /**
     * The argument order is value then timestamp, the reverse of the field order.
     */
    public TimedSample(double value, long timestampNanos) {
        this.timestampNanos = timestampNanos;
        this.value = value;
    }
}
