package app.camera.support;

/** Stand-in under an invented name for CameraX's ImageInfo of a wrapped frame: the frame's metadata (tag bundle, rotation, time). */
public final class TaggedImageInfo {
    public final Object metadata;

    public TaggedImageInfo(Object metadata) {
        this.metadata = metadata;
    }
}
