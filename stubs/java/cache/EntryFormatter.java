package cache;

/** Stand-in under an invented name for CameraX's StreamSpec as UseCaseAttachState holds it (an opaque value). */
public interface EntryFormatter {
}
