package app.camera.capture;

/**
 * Stand-in under an invented name for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat:
 * characteristics is the reader of the camera's keys (an app.camera.compat.CharacteristicsReader).
 */
public final class CaptureCharacteristics {
    public final Object characteristics;

    public CaptureCharacteristics(Object characteristics) {
        this.characteristics = characteristics;
    }
}
