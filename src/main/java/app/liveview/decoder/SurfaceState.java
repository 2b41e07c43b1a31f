package app.liveview.decoder;

/**
 * Counters and flags start at zero and false; only hasSurface is fixed at construction.
 */
public final class SurfaceState {
    public final boolean hasSurface;
    public int count;
    public boolean isStarted;
    public boolean isStopped;

    public SurfaceState(boolean hasSurface) {
        this.hasSurface = hasSurface;
    }
}
