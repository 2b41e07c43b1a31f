package app.liveview.decoder;

/** Binds a sent frame to the timestamp offset and send time for stats. */
public final class SentFrame {
    /**
     * Null offset means no offset was known when the frame was sent.
     */
    public final Long offsetNanos;
    public final long sendTimeNanos;

    public SentFrame(Long offsetNanos, long sendTimeNanos) {
        this.offsetNanos = offsetNanos;
        this.sendTimeNanos = sendTimeNanos;
    }
}
