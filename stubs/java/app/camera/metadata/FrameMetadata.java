package app.camera.metadata;

import app.camera.core.RotationMode;

/** Stand-in under an invented name for CameraX's ImmutableImageInfo: the tag bundle, rotation and capture time of a frame. */
public final class FrameMetadata {
    public final Object tagBundle;
    public final RotationMode rotation;
    public final long captureTime;

    public FrameMetadata(Object tagBundle, RotationMode rotation, long captureTime) {
        this.tagBundle = tagBundle;
        this.rotation = rotation;
        this.captureTime = captureTime;
    }

    public long getCaptureTime() {
        return captureTime;
    }
}
