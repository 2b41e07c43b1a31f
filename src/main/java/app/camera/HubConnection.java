package app.camera;

/**
 * Marker type with no members; LayerMarker extends it.
 */
public interface HubConnection {
}
