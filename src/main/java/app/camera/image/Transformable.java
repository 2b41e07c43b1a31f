/*
 * Gives a frame plane's row and pixel strides, its byte buffer and an int timestamp.
 */
package app.camera.image;

import java.nio.ByteBuffer;

/**
 * One plane of a frame as SessionStore exposes it: rows, pixels, the bytes and the frame's timestamp.
 */
public interface Transformable {
    int getRowStride2();

    int getPixelStride2();

    ByteBuffer getBuffer2();

    int getTimestamp();
}
