/*
 * Declares three frame-access methods: two return a FrameImage and getFormat returns an int.
 */
package app.camera.capture;

import app.camera.capture.FrameImage;

/**
 * The frames side of an image reader that SessionStore stands for: the newest or next frame and its format.
 */
public interface FrameSource {
    FrameImage acquireLatestImage();

    FrameImage acquireImage();

    int getFormat();
}
