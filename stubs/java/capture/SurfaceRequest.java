package capture;

import android.util.Size;

/** Stand-in under an invented name for CameraX's SurfaceRequest: the size a preview surface must have; cancel withdraws it, completer settles it. */
public class SurfaceRequest {
    public final Size size;
    public final concurrent.Completer completer = new concurrent.Completer();
    private boolean cancelled;

    public SurfaceRequest(Size size) {
        this.size = size;
    }

    /** Withdraws the request; true only the first time and while it is still pending. */
    public boolean cancel() {
        if (cancelled || completer.future.isDone()) {
            return false;
        }
        cancelled = true;
        return true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
