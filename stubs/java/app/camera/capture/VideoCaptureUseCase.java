package app.camera.capture;

import androidx.camera.core.ImageProxy;

/** Stand-in under an invented name for CameraX's VideoCapture (the app records nothing on the phone; frames are closed). */
public final class VideoCaptureUseCase extends UseCase {
    @Override
    public void deliverFrame(ImageProxy frame) {
        frame.close();
    }
}
