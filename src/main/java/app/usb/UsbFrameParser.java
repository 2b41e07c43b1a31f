/*
 * Turns bytes read from the USB link into whole frames, keeping partial data in a fixed buffer
 * between calls. parseFrames appends each read, then repeatedly decodes a 12-byte header, checks
 * the magic, version, flags and per-channel length, and emits channel and payload pairs until too
 * few bytes remain. When the magic is lost, it scans forward to the next match. Consumed bytes are
 * shifted out at the end, so buffer and bufferedLength carry state from one call to the next.
 */
package app.usb;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UsbFrameParser {
    /**
     * Holds unparsed bytes from index 0 up to bufferedLength; its length is the hard cap on
     * buffered data.
     */
    public byte[] buffer;
    public int bufferedLength;

    public ArrayList parseFrames(int readLength, byte[] readBuffer) throws IOException {
        int capacity = this.bufferedLength + readLength;
        byte[] buffer = this.buffer;
        // New bytes must fit after what is already held: with a 100-byte buffer, 90 bytes held and
        // 20 read, 110 exceeds 100 and the call fails before copying.
        if (capacity > buffer.length) {
            throw new IOException("USB receive buffer exceeded its limit");
        }
        System.arraycopy(readBuffer, 0, buffer, this.bufferedLength, readLength);
        this.bufferedLength += readLength;
        ArrayList frames = new ArrayList<>();
        int i = 0;
        frameLoop:
        while (this.bufferedLength - i >= 12) {
            ByteBuffer frame = ByteBuffer.wrap(buffer, i, 12);
            byte[] magic = new byte[4];
            frame.get(magic);
            byte[] header = UsbPacketCodec.header;
            if (!Arrays.equals(magic, header)) {
                // Resynchronize: look for the next position where the frame magic starts.
                i++;
                // lastStart is the last position where a full 4-byte magic still fits inside the
                // buffered bytes.
                int lastStart = this.bufferedLength - 4;
                if (i <= lastStart) {
                    int position = i;
                    search:
                    while (true) {
                        x8.b_2 indices = new x8.b_2(o4.b_2.O(0, 4));
                        if (!((Object) indices instanceof Collection) || !((Collection) (Object) indices).isEmpty()) {
                            Iterator it = indices.iterator();
                            while (true) {
                                x8.c_2 indexIterator = (x8.c_2) it;
                                if (!indexIterator.S) {
                                    break;
                                }
                                int index = indexIterator.nextInt();
                                if (buffer[position + index] == header[index]) {
                                    continue;
                                }
                                if (position != lastStart) {
                                    position++;
                                    continue search;
                                }
                                break search;
                            }
                        }
                        i = position;
                        continue frameLoop;
                    }
                }
                // Keep the last bytes, they may hold the start of a magic.
                i = Math.max(i, this.bufferedLength - 3);
                // With 20 bytes held and no magic found, i becomes max(1, 17) = 17, the loop ends
                // because 3 bytes are fewer than 12, and those 3 bytes move to the front.
                continue;
            }
            if (frame.get() != 1) {
                throw new IOException("Unsupported USB protocol version");
            }
            // The & 255 reads the channel byte as unsigned, so values 0 to 255 reach the switch.
            int channel = frame.get() & 255;
            if (frame.getShort() != 0) {
                throw new IOException("Unsupported USB frame flags");
            }
            int length = frame.getInt();
            Integer num;
            // Sets the payload cap for each channel. A channel outside 0 to 4 ends the call with
            // an IOException, and so does a negative length or one above the cap.
            switch (channel) {
                case 0:
                    num = 4096;
                    break;
                case 1:
                    num = 1024;
                    break;
                case 2:
                    num = 2048;
                    break;
                case 3:
                    num = 65536;
                    break;
                case 4:
                    num = 65539;
                    break;
                default:
                    num = null;
                    break;
            }
            if (num == null) {
                throw new IOException("Unsupported USB channel " + channel);
            }
            int maxLength = num.intValue();
            if (length < 0 || length > maxLength) {
                throw new IOException("USB frame too large");
            }
            // An incomplete frame stops the loop without advancing i, so its header stays buffered
            // for the next call.
            if (this.bufferedLength - i < length + 12) {
                break;
            }
            int start = i + 12;
            // With 30 bytes held and a 10-byte payload at position 0, the frame needs 22 bytes, so
            // it is added and i becomes 22; the remaining 8 bytes are too few for a header.
            frames.add(new e8.g_2(Integer.valueOf(channel), f8.m_2.W(buffer, start, length + start)));
            i += length + 12;
        }
        // Moves the unconsumed bytes to the front so the next call appends after them; in the
        // example above, 8 bytes remain and bufferedLength becomes 8.
        if (i > 0) {
            System.arraycopy(buffer, i, buffer, 0, this.bufferedLength - i);
            this.bufferedLength -= i;
        }
        return frames;
    }

    public String decodeText() {
        // Decodes the whole array, not only the first bufferedLength bytes.
        return new String(this.buffer, a9.a_2.a);
    }
}
