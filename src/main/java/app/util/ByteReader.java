/*
 * Static big-endian integer reads from byte arrays.
 */
package app.util;

/** Big-endian reads from byte arrays. */
public final class ByteReader {
    private ByteReader() {
    }

    /** The unsigned 32-bit big-endian value at offset. */
    public static long readUInt32(int offset, byte[] bytes) {
        // Masking with 0xFFL stops sign extension: bytes FF FF FF FF give 4294967295, not -1.
        return ((bytes[offset] & 0xFFL) << 24) | ((bytes[offset + 1] & 0xFFL) << 16) | ((bytes[offset + 2] & 0xFFL) << 8) | (bytes[offset + 3] & 0xFFL);
    }
}
