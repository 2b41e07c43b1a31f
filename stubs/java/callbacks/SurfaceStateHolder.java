package callbacks;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in under an invented name for a camera2 session state callback holder: listener gets onSurfacePrepared. */
public final class SurfaceStateHolder {
    public final CameraCaptureSession.StateCallback listener;

    public SurfaceStateHolder(CameraCaptureSession.StateCallback listener) {
        this.listener = listener;
    }
}
