package app.markers;

/** Stand-in under an invented name for kotlin.jvm.internal.markers.KMappedMarker. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
