package cameracore;

/** Stand-in under an invented name for CameraX's CameraControl.OperationCanceledException: an update was superseded or cancelled. */
public final class CaptureException extends Exception {
    public CaptureException(String message) {
        super(message);
    }
}
