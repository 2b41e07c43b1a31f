package capture;

/** Stand-in under an invented name for androidx.camera.core.CameraUnavailableException: a camera could not be read. */
public final class ImuHealth extends Exception {
    /**
     * Carries no reason code, whereas CameraX's CameraUnavailableException also takes one and
     * exposes it through getReason.
     */
    public ImuHealth(Throwable cause) {
        super(cause);
    }
}
