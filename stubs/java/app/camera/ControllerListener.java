package app.camera;

/** Stand-in under an invented name for a listener that a Compose controller state (ControllerState) keeps while its effect is active. */
public class ControllerListener {
}
