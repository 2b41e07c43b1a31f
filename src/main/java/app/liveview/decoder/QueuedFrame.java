/*
 * Holds a decoded output buffer's index with its three timing values; every field is final, so a
 * queued frame's timing cannot change.
 */
package app.liveview.decoder;

/** A decoded output buffer waiting to be released onto the surface. */
public final class QueuedFrame {
    /**
     * The constructor stores the index without checking its range or that it is non-negative.
     */
    public final int bufferIndex;
    /** The PC capture time from the SEI record (null without one); handed on when the frame is rendered. */
    public final Long inputTimeNanos;
    /** When the frame should be shown (elapsed-realtime ns), or null to show it at once. */
    public final Long timestamp;
    /** When the decoder delivered it (elapsed-realtime ns). */
    public final long holdStartNanos;

    public QueuedFrame(int bufferIndex, Long inputTimeNanos, Long timestamp, long holdStartNanos) {
        this.bufferIndex = bufferIndex;
        this.inputTimeNanos = inputTimeNanos;
        this.timestamp = timestamp;
        this.holdStartNanos = holdStartNanos;
    }
}
