package app.camera.core;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in under an invented name for CameraX's ImageReaderProxy: the image queue a camera writes into. */
public interface ImageSource {
    void addListener(ImageListener listener, Executor executor);

    void close();

    Surface getSurface();

    int getWidth();

    int getHeight();
}
