package providers;

/** Stand-in under an invented name for the window-session camera provider: which camera source a session uses (ARCore or the legacy one). */
public interface CameraProvider {
    String name();
}
