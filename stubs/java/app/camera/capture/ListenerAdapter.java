package app.camera.capture;

import app.camera.core.ImageListener;
import app.camera.core.ImageSource;

/** Stand-in under an invented name for the listener lambda of CameraX's AndroidImageReaderProxy: reports frames as coming from the wrapping proxy. */
public final class ListenerAdapter implements ImageListener {
    public final int type;
    public final ImageSource source;
    public final ImageListener listener;

    public ListenerAdapter(int type, ImageSource source, ImageListener listener) {
        this.type = type;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageSource reader) {
        listener.onImageAvailable(source);
    }
}
