package app.camera;

/** Stand-in under an invented name for the current frame of a ControllerMode: listener is what it registered with the controller state. */
public class CameraFrame {
    public final ControllerListener listener;

    public CameraFrame(ControllerListener listener) {
        this.listener = listener;
    }
}
