package app.camera.capture;

/** Stand-in for a library interface. */
public interface ResultCallback {
}
