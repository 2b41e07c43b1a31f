/*
 * Mutable holder for a single nanosecond timestamp, starting at zero.
 */
package tracking.pose;

public final class FrameTimestamp {
    public long nanos;
}
