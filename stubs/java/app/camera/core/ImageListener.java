package app.camera.core;

/** Stand-in under an invented name for CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
