package camera;

/** Stand-in under an invented name for the tracking settings' camera control actions (zoom, focus, recentre). */
public interface CameraControls {
    void recentre();
}
