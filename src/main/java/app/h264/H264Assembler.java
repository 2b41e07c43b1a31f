/*
 * Serves two roles over the same Object-typed fields, chosen by what the caller stores in them. As
 * a stream assembler, append copies incoming bytes into a growing byte array, scans for H.264
 * start codes and records the offset of each access unit delimiter NAL (type 9);
 * extractAccessUnits then cuts the bytes between consecutive delimiters into H264AccessUnit
 * objects, reads frame metadata from their SEI NALs, and passes each unit to the LiveViewAction in
 * keys. As an indexed min-heap, push and swap keep long keys under stable int handles. Mixing the
 * roles on one instance fails with ClassCastException.
 */
package app.h264;

import app.liveview.LiveViewAction;
import app.util.ByteReader;

import f8.d0_2;
import f8.m_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class H264Assembler {
    /**
     * Assembler role: byte[] of buffered stream data. Heap role: int[] mapping heap position to
     * handle.
     */
    public Object buffer;
    /**
     * Assembler role: ArrayList<Integer> of delimiter offsets in ascending order. Heap role: int[]
     * mapping handle to heap position, whose unused slots also chain the free handles.
     */
    public Object positions;
    /**
     * Assembler role: the LiveViewAction that receives each unit. Heap role: long[] of keys by
     * heap position.
     */
    public Object keys;
    /**
     * Number of buffered bytes, or number of heap entries.
     */
    public int size;
    /**
     * Offset where the next start-code scan resumes, or the first free handle.
     */
    public int head;

    /**
     * Adds key and returns a handle that stays valid while the entry moves; handle is the new heap
     * position (the old size) and handle2 is the slot taken from the free list.
     */
    public int push(long key) {
        int newsize = size + 1;

        int arrsize = ((long[]) keys).length;
        // Grows keys and the position-to-handle array together by doubling, e.g. 8 slots become 16
        // when the ninth entry arrives.
        if (newsize > arrsize) {
            arrsize *= 2;
            var newkeys = new long[arrsize];
            var newvalues = new int[arrsize];
            m_2.S(((long[]) keys), newkeys, 0, 0, ((long[]) keys).length);
            m_2.U(0, 0, 14, ((int[]) buffer), newvalues);
            keys = newkeys;
            buffer = newvalues;
        }

        var handle = size;
        size += 1;

        int arrsize2 = ((int[]) positions).length;
        // A head at or past the end means the free list is used up, so a larger handle array with
        // a fresh chain is built.
        if (head >= arrsize2) {
            arrsize2 *= 2;
            var newindices = new int[arrsize2];
            // Each free slot points to the next one
            for (int n = 0; n < arrsize2; ) newindices[n] = ++n;
            m_2.U(0, 0, 14, ((int[]) positions), newindices);
            positions = newindices;
        }
        var handle2 = head;
        // Unlinks the taken slot: the free-list head moves to the index stored in it.
        head = ((int[]) positions)[handle2];
        ((long[]) keys)[handle] = key;
        ((int[]) buffer)[handle] = handle2;
        ((int[]) positions)[handle2] = handle;
        // Sift the new entry up the min-heap
        var pos = handle;
        while (pos > 0) {
            // Parent of heap position pos, equal to (pos - 1) / 2; e.g. pos 4 gives (5 >> 1) - 1 =
            // 1.
            int parent = (pos + 1 >> 1) - 1;
            // Equal keys stop the climb, so a new entry settles below existing entries with the
            // same key.
            if (Intrinsics.compare(((long[]) keys)[parent], key) <= 0) break;
            swap(parent, pos);
            pos = parent;
        }
        return handle2;
    }

    /**
     * Buffers up to byteCount bytes of chunk, scans only bytes not scanned before, then emits
     * every complete access unit.
     */
    public synchronized void append(int byteCount, byte[] chunk) {
        // A count larger than the chunk is cut to chunk.length; zero or negative counts add
        // nothing.
        int bytecount2 = (byteCount > chunk.length) ? (byteCount = chunk.length) : byteCount;
        if (bytecount2 <= 0) return;
        int requ = size + bytecount2;
        if (requ > ((byte[]) buffer).length) {
            // Doubles until the data fits; e.g. a 262144-byte buffer that must hold 300000 bytes
            // grows to 524288.
            int currentMax = ((byte[]) buffer).length;
            while (currentMax < requ) currentMax *= 2;
            var expand = Arrays.copyOf(((byte[]) buffer), currentMax);
            buffer = expand;
        }
        System.arraycopy(chunk, 0, ((byte[]) buffer), size, bytecount2);
        size += bytecount2;
        int d2 = head;
        var arrayCopy = ((byte[]) buffer);
        // Keeping d2 + 3 below size lets the four-byte start code test read index d2 + 3.
        while (d2 + 3 < size) {
            if ((arrayCopy[d2 + 2] & 0xFF) > 1) {
                // No start code can begin at d2, d2 + 1 or d2 + 2
                d2 += 3;
                continue;
            }
            // The 3-byte form 00 00 01 is tried first; 00 00 00 01 fails it because index d2 + 2
            // is zero, and then matches the 4-byte test.
            int startCodeLength = (arrayCopy[d2] == 0 && arrayCopy[d2 + 1] == 0 && arrayCopy[d2 + 2] == 1) ? 3
                    : (arrayCopy[d2] == 0 && arrayCopy[d2 + 1] == 0 && arrayCopy[d2 + 2] == 0 && arrayCopy[d2 + 3] == 1) ? 4 : 0;
            if (startCodeLength == 0) {
                ++d2;
                continue;
            }
            int nalHeader = d2 + startCodeLength;
            // If the NAL header byte has not arrived yet, scanning stops at the start code so it
            // is rescanned after the next append.
            if (nalHeader >= size) break;
            // The low five bits of the header byte give the NAL type; e.g. 0x09 yields 9, an
            // access unit delimiter.
            int type = arrayCopy[nalHeader] & 0x1F;
            if (type == 9) ((ArrayList<Integer>) positions).add(d2);
            // Resuming at the header byte skips the start code so its zeros are not matched again.
            d2 = nalHeader;
        }

        // Saving the scan point keeps later appends from rescanning bytes or recording a delimiter
        // twice.
        head = d2;
        extractAccessUnits();
    }

    /**
     * Drops the first bytecount bytes and moves the scan point and every delimiter offset down by
     * the same amount; offsets that fall before the cut are removed.
     */
    public void discardBefore(int bytecount) {
        System.arraycopy(((byte[]) buffer), bytecount, ((byte[]) buffer), 0, size - bytecount);
        size -= bytecount;
        head -= bytecount;
        var iter = ((ArrayList<Integer>) positions).listIterator();
        while (iter.hasNext()) {
            int delim = (Integer) iter.next();
            if (delim < bytecount) iter.remove();
            else iter.set(delim - bytecount);
        }
    }

    /**
     * Runs until fewer than two delimiters remain, so a unit is only emitted once the delimiter of
     * the following unit has been seen.
     */
    public void extractAccessUnits() {
        while (!((ArrayList<Integer>) positions).isEmpty()) {
            int pos1 = (Integer) ((ArrayList<Integer>) positions).get(0);
            // Bytes ahead of the first delimiter cannot belong to a complete unit and are
            // discarded, which leaves that delimiter at offset zero.
            if (pos1 > 0) {
                discardBefore(pos1);
                continue;
            }
            // A single delimiter marks a unit still being received.
            if (((ArrayList<Integer>) positions).size() < 2) return;
            int pos2 = (Integer) ((ArrayList<Integer>) positions).get(1);
            // The bounds passed are 0 and the second delimiter's offset, so the unit ends where
            // the next unit's delimiter begins; e.g. delimiters at 0 and 5200 give bounds 0 and
            // 5200.
            byte[] auBytes = m_2.W(((byte[]) buffer), 0, pos2);
            ArrayList<NalUnit> nals = d0_2.G(auBytes);
            var nalTypes = new LinkedHashSet<>();
            for (NalUnit nal : nals) nalTypes.add(nal.type);
            // A unit with no NAL entries is not delivered, but its bytes are still discarded
            // below.
            if (!nalTypes.isEmpty()) {
                var act = (LiveViewAction) keys;
                ArrayList<NalUnit> parsedNals = d0_2.G(auBytes);
                ArrayList<NalUnit> seiNals = new ArrayList<>();
                // Type 6 marks SEI NAL units in H.264.
                for (NalUnit nal : parsedNals) if (nal.type == 6) seiNals.add(nal);
                H264FrameMetadata metadata = null;
                // The first SEI message that passes every check supplies the metadata; later SEI
                // NALs are not examined.
                for (NalUnit seiNal : seiNals) {
                    byte[] rawPayload = m_2.W(auBytes, seiNal.payloadOffset + 1, seiNal.endOffset);
                    // Strip emulation prevention bytes (00 00 03)
                    var baos = new ByteArrayOutputStream(rawPayload.length);
                    int zeroCount = 0;
                    for (byte b : rawPayload) {
                        // The zero count resets after a dropped 03, so in 00 00 03 00 00 03 both
                        // 03 bytes are dropped.
                        if (b == 3 && zeroCount >= 2) {
                            zeroCount = 0;
                            continue;
                        }
                        baos.write(b);
                        if (b == 0) ++zeroCount;
                        else zeroCount = 0;
                    }
                    byte[] data = baos.toByteArray();

                    int idx = 0;
                    while (idx < data.length) {
                        // -128 is byte 0x80, the RBSP trailing bits that end the SEI message list.
                        if (data[idx] == -128) break;
                        int payloadType = 0;
                        // Payload type and size each use 0xFF continuation bytes; e.g. FF 05 reads
                        // as 255 + 5 = 260.
                        while (idx < data.length) {
                            int inc = data[idx++] & 0xFF;
                            payloadType += inc;
                            if (inc != 255) break;
                        }
                        int payloadSize = 0;
                        while (idx < data.length) {
                            int inc = data[idx++] & 0xFF;
                            payloadSize += inc;
                            if (inc != 255) break;
                        }
                        // A size that runs past the data marks a truncated message, so parsing of
                        // this NAL stops.
                        if (idx + payloadSize > data.length) break;
                        // Only user data unregistered payloads carry frame metadata
                        if (payloadType != 5 || payloadSize < H264FrameMetadata.SEI_MAGIC.length + 60) {
                            idx += payloadSize;
                            continue;
                        }
                        int payloadStart = idx;
                        // The payload must open with SEI_MAGIC; other type 5 messages are skipped.
                        if (!Arrays.equals(m_2.W(data, payloadStart, payloadStart + H264FrameMetadata.SEI_MAGIC.length), H264FrameMetadata.SEI_MAGIC)) {
                            idx += payloadSize;
                            continue;
                        }
                        payloadStart += H264FrameMetadata.SEI_MAGIC.length;
                        // The bounds run from just past the magic to the end of this message.
                        byte[] frameData = m_2.W(data, payloadStart, idx + payloadSize);

                        if (frameData.length < 60) {
                            idx += payloadSize;
                            continue;
                        }
                        byte[] magic = m_2.W(frameData, 0, 4);
                        byte[] expected = "RCL1".getBytes(a9.a_2.a);
                        if (!Arrays.equals(magic, expected)) {
                            idx += payloadSize;
                            continue;
                        }
                        // Byte 4 holds a version that must be 1, and bytes 6 and 7 a big-endian
                        // header size that must be 60.
                        if (frameData[4] != 1) {
                            idx += payloadSize;
                            continue;
                        }
                        int headerSize = ByteBuffer.wrap(frameData, 6, 2).order(ByteOrder.BIG_ENDIAN).getShort() & 0xFFFF;
                        if (headerSize != 60) {
                            idx += payloadSize;
                            continue;
                        }
                        // Reads signed 64-bit big-endian values at offsets 8 and 16, then three
                        // values at 48, 52 and 56 through ByteReader.readUInt32; bytes 24 to 47
                        // are not read.
                        long frameSequence = ByteBuffer.wrap(frameData, 8, 8).order(ByteOrder.BIG_ENDIAN).getLong();
                        long captureMonotonicNanos = ByteBuffer.wrap(frameData, 16, 8).order(ByteOrder.BIG_ENDIAN).getLong();
                        long captureToEncodeMicros = ByteReader.readUInt32(48, frameData);
                        long encodeToSendMicros = ByteReader.readUInt32(52, frameData);
                        long replacedFramesTotal = ByteReader.readUInt32(56, frameData);
                        var meta = new H264FrameMetadata(frameSequence, captureMonotonicNanos, captureToEncodeMicros, encodeToSendMicros, replacedFramesTotal);
                        metadata = meta;
                        break;
                    }
                    if (metadata != null) break;
                }

                var au = new H264AccessUnit(auBytes, nalTypes, metadata);
                // The unit goes to act.g, with metadata null when no SEI message passed the
                // checks.
                act.g(au);
            }
            // Drops the emitted unit so the next delimiter sits at offset 0 for the following
            // pass.
            discardBefore(pos2);
        }
        // More than 4,000,000 buffered bytes left after extraction clears the buffer, dropping any
        // partial unit.
        if (size > 4000000) reset();
    }

    /**
     * Empties the buffer and delimiter list but keeps the byte array and its capacity.
     */
    public synchronized void reset() {
        size = 0;
        head = 0;
        ((ArrayList<Integer>) positions).clear();
    }

    /**
     * Exchanges two heap entries and points both handles at their new positions, so the
     * handle-to-position map stays consistent.
     */
    public void swap(int i, int j) {
        var keyarr = ((long[]) keys);
        var valuearr = ((int[]) buffer);
        var indexarr = ((int[]) positions);
        long tmpk = keyarr[i];
        keyarr[i] = keyarr[j];
        keyarr[j] = tmpk;
        int tmpv = valuearr[i];
        valuearr[i] = valuearr[j];
        valuearr[j] = tmpv;
        indexarr[valuearr[i]] = i;
        indexarr[valuearr[j]] = j;
    }
}
