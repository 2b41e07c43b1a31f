package app.camera.capture;

/** Stand-in under an invented name for CameraX's UseCase as the feature checks see it (the CameraX stand-in's base). */
public abstract class UseCase extends androidx.camera.core.UseCase {
}
