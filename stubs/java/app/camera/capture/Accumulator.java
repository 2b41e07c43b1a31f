package app.camera.capture;

import android.view.Surface;

import app.camera.core.ImageListener;

import java.util.concurrent.Executor;

/** Stand-in under an invented name for the image reader that CameraX's AndroidImageReaderProxy wraps: frames, size, format, surface, listener. */
public interface Accumulator {
    FrameImage acquireLatestImage();

    FrameImage acquireImage();

    int getFormat();

    int getWidth();

    int getHeight();

    Surface getSurface();

    /** The most frames the reader holds at once (ImageReaderProxy.getMaxImages). */
    int getTimestamp();

    /** Clears the listener (ImageReaderProxy.clearOnImageAvailableListener). */
    void release();

    void close();

    void addListener(ImageListener listener, Executor executor);
}
