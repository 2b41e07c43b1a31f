package session;

/** Stand-in under an invented name for a camera capture session: target the configurations go to, released once closed. */
public final class CameraSession {
    public final capture.ConfigTarget target;
    public volatile boolean released;

    public CameraSession(capture.ConfigTarget target) {
        this.target = target;
    }
}
