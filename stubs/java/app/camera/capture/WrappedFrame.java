package app.camera.capture;

import android.util.Size;

import app.camera.metadata.FrameMetadata;
import app.camera.support.TaggedImageInfo;

/** Stand-in under an invented name for CameraX's SettableImageProxy: a frame shown with a given size and image info; close closes the frame. */
public final class WrappedFrame implements FrameImage {
    public final FrameImage image;
    public final Size size;
    public final TaggedImageInfo info;

    public WrappedFrame(FrameImage image, Size size, TaggedImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size != null ? size.getWidth() : image.getWidth();
    }

    @Override
    public int getHeight() {
        return size != null ? size.getHeight() : image.getHeight();
    }

    @Override
    public FrameMetadata getImageInfo() {
        return (FrameMetadata) info.metadata;
    }

    @Override
    public void close() {
        image.close();
    }
}
