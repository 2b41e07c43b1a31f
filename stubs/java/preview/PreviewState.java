package preview;

/**
 * Stand-in under an invented name for the surface state of a SurfaceView preview: the current surface request and
 * its closer, a pending reset, the requested resolution, whether the surface must be redrawn, and the host view.
 */
public final class PreviewState {
    public capture.SurfaceRequest request;
    public components.CloseHandle closer;
    public boolean pendingReset;
    public android.util.Size resolution;
    public boolean surfaceDirty;
    public boolean disabled;
    public final Host host;

    public PreviewState(Host host) {
        this.host = host;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /** The view that shows the preview. */
    public static final class Host {
        public final android.view.SurfaceView surfaceView;

        public Host(android.view.SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }
    }
}
