/*
 * Marker interface that adds no members beyond those HubConnection declares.
 */
package app.camera;

public interface LayerMarker extends HubConnection {}
