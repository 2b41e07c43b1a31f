/*
 * Builds outgoing hub packets and reads status metadata out of incoming datagrams. Each outgoing
 * packet is a fixed 18-byte header followed by a type-specific payload. Incoming data is walked
 * through tagged blocks: an optional CF block at offset 80, a required GP block, an optional GH
 * marker, an optional GC block and finally an MS block that yields a movement speed. Each parser
 * checks the received length before indexing and returns null as soon as any block is missing or
 * malformed.
 */
package app.hub2;

import app.util.MathUtil;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;

public abstract class PacketCodec {
    /**
     * Four-byte prefix written by wrapPacket and compared by hasSignature.
     */
    public static final byte[] signature = {82, 67, 51, 0};
    public static final Set basicGameCodes = ArraysKt.toSet(new Integer[]{1, 2, 4, 5});
    public static final Set extendedGameCodes = ArraysKt.toSet(new Integer[]{1, 2, 3, 4, 6});

    /**
     * Returns a pair of the payload start offset and the unsigned byte at GP+4. Payload starts
     * right after the 28-byte GP block, or 4 bytes later if a GH tag sits there. Example: GP at 80
     * gives 108, or 112 with GH.
     */
    public static Pair findPayloadRange(int length, byte[] data) {
        Integer gpOffset = findGpOffset(length, data);
        if (gpOffset == null) {
            return null;
        }
        int offset = gpOffset.intValue();
        int headerValue = data[offset + 4] & 255;
        int afterHeader = offset + 28;
        return new Pair(matchesTagAt("GH", length, afterHeader, data) ? Integer.valueOf(offset + 32) : Integer.valueOf(afterHeader), Integer.valueOf(headerValue));
    }

    /**
     * Payload is the mode byte then the big-endian float, 5 bytes, sent as type 5. The whole
     * packet is 23 bytes.
     */
    public static byte[] encodeModePacket(long sequence, long timestamp, byte mode, float value) {
        byte[] array = ByteBuffer.allocate(5).order(ByteOrder.BIG_ENDIAN).put(mode).putFloat(value).array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        return wrapPacket((byte) 5, sequence, timestamp, array);
    }

    public static boolean hasSignature(byte[] data) {
        // Arrays shorter than the signature are rejected before any indexing.
        if (data.length < 4) {
            return false;
        }
        Iterable until = MathUtil.until(0, 4);
        if ((until instanceof Collection) && ((Collection) until).isEmpty()) {
            return true;
        }
        IntProgressionIterator iterator = (IntProgressionIterator) until.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            if (data[index] != signature[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * length is the number of received bytes, which may be less than data.length. The bounds test
     * comes first so the byte reads cannot run past the valid data.
     */
    public static boolean matchesTagAt(String tag, int length, int offset, byte[] data) {
        return length >= offset + 2 && data[offset] == tag.charAt(0) && data[offset + 1] == tag.charAt(1);
    }

    public static Pair parseMetadata(int length, byte[] data) {
        Pair payloadRange = findPayloadRange(length, data);
        if (payloadRange == null) {
            return null;
        }
        int offset = ((Number) payloadRange.getFirst()).intValue();
        int headerValue = ((Number) payloadRange.getSecond()).intValue();
        // A zero header value from the GP block means there is no metadata to report.
        if (headerValue == 0) {
            return null;
        }
        // An optional GC block is skipped using the length stored in its fourth byte.
        if (matchesTagAt("GC", length, offset, data)) {
            // The GC block is accepted only if at least 8 bytes fit and its declared length is at
            // least 8, so offset always moves forward. Example: length 12 at 108 puts MS at 120.
            if (length < offset + 8) {
                return null;
            }
            int blockLength = data[offset + 3] & 255;
            if (blockLength < 8) {
                return null;
            }
            offset += blockLength;
            if (length < offset) {
                return null;
            }
        }
        // MS needs 6 bytes, with 1 in its third byte and 6 in its fourth. The speed sits in the
        // last two bytes.
        if (!matchesTagAt("MS", length, offset, data) || length < offset + 6 || data[offset + 2] != 1 || data[offset + 3] != 6) {
            return null;
        }
        int speed = readUnsignedShort(offset + 4, data);
        // Accepted speeds run from 50 to 1200 inclusive. For example, bytes 0x01 0x2C give 300,
        // which passes, while 1201 gives null. The result pairs the MS offset with the speed.
        if (50 <= speed && speed < 1201) {
            return new Pair(Integer.valueOf(offset), new MovementSpeed(headerValue, speed));
        }
        return null;
    }

    // Layout: signature, constant 4, packet type, 32-bit sequence, 64-bit timestamp, payload.
    public static byte[] wrapPacket(byte type, long sequence, long timestamp, byte[] payload) {
        // 4 + 1 + 1 + 4 + 8 = 18 header bytes. The int cast keeps only the low 32 bits of
        // sequence, so 0x100000002 is written as 2.
        byte[] array = ByteBuffer.allocate(payload.length + 18).order(ByteOrder.BIG_ENDIAN).put(signature).put((byte) 4).put(type).putInt((int) sequence).putLong(timestamp).put(payload).array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        return array;
    }

    // An optional CF block at offset 80 moves the GP block behind it.
    public static Integer findGpOffset(int length, byte[] data) {
        int offset = 80;
        // Without CF, GP is expected at offset 80.
        if (matchesTagAt("CF", length, 80, data)) {
            if (length < 96) {
                return null;
            }
            // The unsigned byte at 95 is the length that follows the 16 bytes at 80..95. Example:
            // data[95] = 16 puts GP at 112.
            offset = (data[95] & 255) + 96;
        }
        // GP must fit its full 28 bytes and carry 1 and 28 in its third and fourth bytes.
        if (matchesTagAt("GP", length, offset, data) && length >= offset + 28 && data[offset + 2] == 1 && (data[offset + 3] & 255) == 28) {
            return Integer.valueOf(offset);
        }
        return null;
    }

    public static int readUnsignedShort(int offset, byte[] data) {
        // Big-endian unsigned 16-bit read with no bounds check, so callers must verify length
        // first.
        return (data[offset] & 255) << 8 | (data[offset + 1] & 255);
    }

    public static byte[] encodeStreamConfig(long sequence, long timestamp, int width, int height, int frameRate, boolean appendFlag) {
        // The payload is 9 bytes: width, height, frame rate and a float. With appendFlag, a
        // trailing byte of 1 makes it 10.
        ByteBuffer buffer = ByteBuffer.allocate(appendFlag ? 10 : 9).order(ByteOrder.BIG_ENDIAN);
        // Width and height are clamped to 1..65535. Width 0 is sent as 1, and 65535 is stored as
        // short -1, which reads back unsigned as 65535.
        buffer.putShort((short) MathUtil.coerceIn(width, 1, 65535));
        buffer.putShort((short) MathUtil.coerceIn(height, 1, 65535));
        buffer.put((byte) MathUtil.coerceIn(frameRate, 1, 255));
        // The float is always 0.5, since that constant is already inside the clamp range.
        buffer.putFloat(MathUtil.coerceIn(0.5f, 0.0f, 1.0f));
        if (appendFlag) {
            buffer.put((byte) 1);
        }
        byte[] array = buffer.array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        // Sent as type 2. Total packet size is 27 or 28 bytes.
        return wrapPacket((byte) 2, sequence, timestamp, array);
    }
}
