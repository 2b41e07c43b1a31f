package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

/**
 * Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is a device; not served): one camera frame in
 * YUV_420_888 with its luminance (Y) plane; a test or run makes frames with fromLuminance or fromBitmap.
 */
public class ImageProxy implements AutoCloseable {
    /** One plane of the frame. */
    public static final class PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        PlaneProxy(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public int getRowStride() {
            return rowStride;
        }

        public int getPixelStride() {
            return pixelStride;
        }
    }

    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final int rotationDegrees;
    private final long timestamp;
    private boolean closed;

    /**
     * This is a class with a public constructor. CameraX's ImageProxy is an interface, and it
     * gives rotation and timestamp through getImageInfo rather than directly.
     */
    public ImageProxy(byte[] luminance, int width, int height, int rotationDegrees, long timestampNanos) {
        if (luminance.length < width * height) {
            throw new IllegalArgumentException("luminance has " + luminance.length + " bytes for " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestampNanos;
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] chroma = new byte[chromaWidth * chromaHeight];
        // Both chroma planes are fixed at 128, so every frame is colourless whatever its source;
        // camera frames carry their measured chroma.
        java.util.Arrays.fill(chroma, (byte) 128);
        this.planes = new PlaneProxy[]{
                new PlaneProxy(ByteBuffer.wrap(luminance.clone(), 0, width * height).slice(), width, 1),
                new PlaneProxy(ByteBuffer.wrap(chroma.clone()), chromaWidth, 1),
                new PlaneProxy(ByteBuffer.wrap(chroma.clone()), chromaWidth, 1)};
    }

    public static ImageProxy fromLuminance(byte[] luminance, int width, int height) {
        return new ImageProxy(luminance, width, height, 0, System.nanoTime());
    }

    /** A frame whose luminance is the bitmap's (0.299 R + 0.587 G + 0.114 B). */
    public static ImageProxy fromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            luminance[i] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
        }
        return fromLuminance(luminance, width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The luminance plane as width*height bytes, row by row. */
    public byte[] luminance() {
        ByteBuffer buffer = planes[0].getBuffer().duplicate();
        buffer.rewind();
        byte[] out = new byte[width * height];
        buffer.get(out);
        return out;
    }

    /** A grey bitmap of the luminance, for a preview. */
    public Bitmap toBitmap() {
        byte[] y = luminance();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int v = y[i] & 0xff;
            pixels[i] = 0xff000000 | (v << 16) | (v << 8) | v;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // This only sets the flag, and the planes stay readable. Closing a real frame releases it,
        // and its buffers are then no longer valid.
        closed = true;
    }
}
