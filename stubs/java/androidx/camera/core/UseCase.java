package androidx.camera.core;

/** Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is a device): a bound use case takes the frames the camera gives. */
public abstract class UseCase {
    /** Hands one camera frame to this use case. */
    public abstract void deliverFrame(ImageProxy frame);
}
