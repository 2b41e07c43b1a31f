package app.liveview.decoder;

/**
 * Decoder fallback state: whether a software AVC decoder exists (fixed at construction), the
 * failures counted before a first frame, whether the software decoder is in use, and whether
 * decoding has stopped for good. Counters and flags start at zero and false.
 */
public final class SurfaceState {
    public final boolean hasSoftwareDecoder;
    public int successAttempts;
    public boolean isSoftwareFallback;
    public boolean isStopped;

    public SurfaceState(boolean hasSoftwareDecoder) {
        this.hasSoftwareDecoder = hasSoftwareDecoder;
    }
}
