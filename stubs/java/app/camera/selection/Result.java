package app.camera.selection;

/** Stand-in under an invented name for CameraX's feature-combination result: Empty, Success or Failure. */
public abstract class Result {
}
