package cache;

/** Stand-in under an invented name for CameraX's UseCaseConfig as UseCaseAttachState holds it (an opaque value). */
public interface EntryName {
}
