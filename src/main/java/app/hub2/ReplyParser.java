/*
 * Sorts each datagram into one result. Malformed or foreign packets become FilterResult.INSTANCE,
 * and the notices 0x83 and 0x84 become PairingRemoved or PairingNeeded. A pong is accepted only
 * after its trailing 16-byte MAC matches one computed with the hub secret, and is then decoded
 * from fixed big-endian offsets plus optional tagged blocks.
 */
package app.hub2;

import app.crypto.HexCodec;
import app.pairing.PairingHub;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;

/**
 * Parses the hub's datagrams on the session socket (pong 0x82, pairing removed 0x83, pairing
 * needed 0x84); the layout is described at the top of HubClient.
 */
public final class ReplyParser {

    public final ParseResult parseResponse(byte[] buf, int len, PairingHub hub, boolean trusted, byte[] hubIdBytes) {
        // The length is checked first so bytes 4 and 5 exist, and len above buf.length is refused
        // because every later read relies on len.
        if (len < 18 || len > buf.length || !PacketCodec.hasSignature(buf) || buf[4] != 4) {
            return FilterResult.INSTANCE;
        }
        int type = buf[5] & 255;
        if (type == 0x83 || type == 0x84) {
            // Unauthenticated notices: only from the hub's own address and port, and for its id.
            if (!trusted || len != 26) {
                return FilterResult.INSTANCE;
            }
            byte[] hubId = Arrays.copyOfRange(buf, 18, 26);
            if (hubIdBytes != null && !Arrays.equals(hubIdBytes, hubId)) {
                return FilterResult.INSTANCE;
            }
            return type == 0x83 ? new PairingRemoved(HexCodec.toHex(hubId)) : PairingNeeded.INSTANCE;
        }
        // A pong needs at least 96 bytes and a known hub, whose secret keys the MAC.
        if (type != 0x82 || len < 96 || hub == null) {
            return FilterResult.INSTANCE;
        }
        // The last 16 bytes are the tag over everything before them: for a 120-byte pong, bytes 0
        // to 103 are covered and bytes 104 to 119 are compared.
        int body = len - 16;
        byte[] mac = HexCodec.mac(hub.secret, HexCodec.utf8("rc3-pong"), Arrays.copyOf(buf, body));
        if (!HexCodec.macEquals(mac, Arrays.copyOfRange(buf, body, len))) {
            return FilterResult.INSTANCE;
        }
        // The buffer's limit is body, so no read through it can reach the MAC, and its indices
        // equal array indices because the wrap starts at 0.
        ByteBuffer in = ByteBuffer.wrap(buf, 0, body).order(ByteOrder.BIG_ENDIAN);
        // Unsigned 32-bit fields are widened with the mask: bytes FF FF FF FF give 4294967295, not
        // -1.
        long sequence = in.getInt(6) & 0xffffffffL;
        long hubMicros = in.getLong(10);
        int gameCode = buf[18] & 255;
        int flags = buf[19] & 255;
        int framePreset = buf[20] & 255;
        int follow = buf[21] & 255;
        long replayFrame = in.getInt(22) & 0xffffffffL;
        long replayFrames = in.getInt(26) & 0xffffffffL;
        float replayFrameMs = in.getFloat(30);
        int videoPort = in.getShort(34) & 0xffff;
        int recordFlags = buf[36] & 255;
        RecordState record = null;
        // Bit 7 of byte 36 marks a record block; an all-zero id in bytes 40 to 47 is reported as
        // null.
        if ((recordFlags & 0x80) != 0) {
            byte[] id = Arrays.copyOfRange(buf, 40, 48);
            boolean noId = true;
            for (byte b : id) {
                if (b != 0) {
                    noId = false;
                }
            }
            record = new RecordState((recordFlags & 1) != 0, (recordFlags & 2) != 0, (recordFlags & 4) != 0,
                    (recordFlags & 8) != 0, noId ? null : HexCodec.toHex(id), in.getLong(48), in.getLong(56),
                    in.getShort(38) & 0xffff);
        }
        VehicleFollow vehicleFollow = (follow & 0x80) != 0 ? new VehicleFollow((follow & 1) != 0, (follow & 2) != 0) : null;
        String videoHost = null;
        String supportCaseId = null;
        // The optional CF block sits at offset 80. Bytes 83 and 84 hold the host and case lengths,
        // byte 95 holds their sum, and the strings follow from 96. A 9-byte host with no case
        // needs byte 95 = 9 and a body of at least 105; a mismatched sum leaves both null.
        if (PacketCodec.matchesTagAt("CF", body, 80, buf) && body >= 96) {
            int hostLen = buf[83] & 255;
            int caseLen = buf[84] & 255;
            if ((buf[95] & 255) == hostLen + caseLen && body >= 96 + hostLen + caseLen) {
                videoHost = hostLen == 0 ? null : new String(buf, 96, hostLen, java.nio.charset.StandardCharsets.UTF_8);
                supportCaseId = caseLen == 0 ? null : new String(buf, 96 + hostLen, caseLen, java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        CapabilityStatuses capabilities = null;
        GameProgress progress = null;
        Integer gp = PacketCodec.findGpOffset(body, buf);
        if (gp != null) {
            int o = gp.intValue();
            int gpGame = buf[o + 4] & 255;
            int stage = buf[o + 6] & 255;
            // Stage 0 means no progress object, a guidance byte of 255 becomes null, and at most
            // 18 status bytes are read.
            if (stage != 0) {
                int guidance = buf[o + 8] & 255;
                progress = new GameProgress(gpGame, stage, guidance == 255 ? null : Integer.valueOf(guidance), buf[o + 7] & 255);
            }
            int count = Math.min(buf[o + 9] & 255, 18);
            if (gpGame != 0) {
                ArrayList statuses = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    statuses.add(Integer.valueOf(buf[o + 10 + i] & 255));
                }
                capabilities = new CapabilityStatuses(statuses, gpGame, buf[o + 5] & 255);
            }
        }
        MovementSpeed movementSpeed = null;
        FreecamSpeeds freecamSpeeds = null;
        Pair metadata = PacketCodec.parseMetadata(body, buf);
        if (metadata != null) {
            movementSpeed = (MovementSpeed) metadata.getSecond();
            // The FS block starts 6 bytes past the offset held in the metadata pair and must carry
            // bytes 1 and 8 before its two unsigned shorts.
            int fs = ((Number) metadata.getFirst()).intValue() + 6;
            if (PacketCodec.matchesTagAt("FS", body, fs, buf) && body >= fs + 8 && buf[fs + 2] == 1 && buf[fs + 3] == 8) {
                freecamSpeeds = new FreecamSpeeds(movementSpeed.gameCode, PacketCodec.readUnsignedShort(fs + 4, buf),
                        PacketCodec.readUnsignedShort(fs + 6, buf));
            }
        }
        // Bits 0 to 4 of the flags byte at offset 19 fill the five boolean arguments.
        return new MotionState2(new PongMessage(sequence, hubMicros, gameCode, (flags & 1) != 0, framePreset,
                (flags & 2) != 0, (flags & 4) != 0, replayFrame, replayFrames, replayFrameMs, (flags & 8) != 0,
                videoHost, videoPort, record, vehicleFollow, capabilities, movementSpeed, freecamSpeeds, progress,
                supportCaseId, (flags & 16) != 0));
    }
}
