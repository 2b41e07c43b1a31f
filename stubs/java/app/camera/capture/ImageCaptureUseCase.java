package app.camera.capture;

import androidx.camera.core.ImageProxy;

/** Stand-in under an invented name for CameraX's ImageCapture (the app takes no still pictures here; frames are closed). */
public final class ImageCaptureUseCase extends UseCase {
    @Override
    public void deliverFrame(ImageProxy frame) {
        frame.close();
    }
}
