package app.camera.capture;

/** Stand-in under an invented name for a CameraX resource closed when a future fails (AutoCloseable without checked exceptions). */
public interface Releasable {
    void close();
}
