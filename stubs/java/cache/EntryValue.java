package cache;

/** Stand-in under an invented name for CameraX's SessionConfig as UseCaseAttachState holds it (an opaque value). */
public interface EntryValue {
}
