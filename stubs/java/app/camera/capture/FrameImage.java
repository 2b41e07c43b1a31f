package app.camera.capture;

import app.camera.metadata.FrameMetadata;

/** Stand-in under an invented name for CameraX's ImageProxy: a frame's size, its image info and close. */
public interface FrameImage {
    int getWidth();

    int getHeight();

    FrameMetadata getImageInfo();

    void close();
}
