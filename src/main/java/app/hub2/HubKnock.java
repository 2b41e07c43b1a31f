/*
 * Builds one knock datagram and sends it to every endpoint, then, only when it opened a socket of
 * its own, gathers replies for 700 ms. A reply counts only if it comes from the exact address and
 * port of a listed endpoint and passes parseReply. Each hub id is kept once, in arrival order.
 */
package app.hub2;

import app.crypto.HexCodec;
import app.pairing.HubCandidate;
import app.pairing.HubEndpoint;
import app.pairing.PairingCodec;
import app.pairing.PairingStore;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The knock: tells every known hub endpoint that this phone is here (so the PC can offer pairing)
 * and collects the hubs that answer. Layout at the top of HubClient.
 */
public final class HubKnock {
    public final HubClient client;
    public final PairingStore store;
    public final SecureRandom random = new SecureRandom();

    public HubKnock(HubClient client, PairingStore store) {
        this.client = client;
        this.store = store;
    }

    /**
     * Sends one knock (0x0E) to each endpoint and listens 700 ms for 0x8E replies from those
     * endpoints. socket is the link socket over USB, else null (a socket of its own is used).
     */
    public final List<HubCandidate> knock(List endpoints, DatagramSocket socket) throws Exception {
        byte[] deviceId = this.store.getDeviceId();
        byte[] name = PairingCodec.truncateToBytes(HubClient.deviceName(this.client));
        // The mask keeps 31 bits, so the sequence is never negative: nextInt returning -1 gives
        // 2147483647.
        byte[] header = PairingCodec.buildPacket((byte) 0x0E, this.random.nextInt() & 0x7fffffffL, HubClient.nowMicroseconds());
        // Layout: 18 header bytes, then byte 18 set to 2, bytes 19 to 34 holding the 16-byte
        // device id, byte 35 the name length, then the name. With an 18-byte header and a 10-byte
        // name the message is 46 bytes.
        byte[] message = new byte[header.length + 18 + name.length];
        System.arraycopy(header, 0, message, 0, 18);
        message[18] = 2;
        System.arraycopy(deviceId, 0, message, 19, 16);
        message[35] = (byte) name.length;
        System.arraycopy(name, 0, message, 36, name.length);
        boolean own = socket == null;
        // A socket created here binds an ephemeral local port, so replies return to it, and the
        // finally block closes it even when a send or receive throws.
        DatagramSocket s = own ? new DatagramSocket() : socket;
        ArrayList<HubCandidate> found = new ArrayList<>();
        try {
            for (Object element : endpoints) {
                HubEndpoint target = (HubEndpoint) element;
                byte[] out = message;
                // The key bytes go in front of the whole message, so only this endpoint receives
                // the longer datagram while the shared message stays untouched.
                if (target.options != null) {
                    byte[] key = (byte[]) target.options.value;
                    out = new byte[key.length + message.length];
                    System.arraycopy(key, 0, out, 0, key.length);
                    System.arraycopy(message, 0, out, key.length, message.length);
                }
                try {
                    // A connected socket may send only to its peer, so the packet carries no
                    // address in that case.
                    if (s.isConnected()) {
                        s.send(new DatagramPacket(out, out.length));
                    } else {
                        s.send(new DatagramPacket(out, out.length, target.address, target.port));
                    }
                } catch (Exception e) {
                    // One endpoint failing must not stop the others.
                }
            }
            if (!own) {
                // Over USB the link socket's own reader takes the replies; no candidates are read here.
                return found;
            }
            long deadline = System.nanoTime() + 700_000_000L;
            while (true) {
                int remaining = (int) ((deadline - System.nanoTime()) / 1000000L);
                if (remaining <= 0) {
                    break;
                }
                // Each wait is capped at 100 ms and never exceeds the time left: with 250 ms
                // remaining the timeout is 100, with 40 ms it is 40. The break above keeps
                // setSoTimeout from ever getting 0, which would block without limit.
                s.setSoTimeout(Math.min(remaining, 100));
                // Datagrams over 512 bytes are cut short. The largest valid reply is 29 + 255 =
                // 284 bytes, so a truncated packet always fails the exact-length check in
                // parseReply.
                byte[] buf = new byte[512];
                DatagramPacket packet = new DatagramPacket(buf, 512);
                try {
                    s.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                HubEndpoint from = null;
                for (Object element : endpoints) {
                    HubEndpoint e = (HubEndpoint) element;
                    if (e.address.equals(packet.getAddress()) && e.port == packet.getPort()) {
                        from = e;
                        break;
                    }
                }
                HubCandidate candidate = from == null ? null : parseReply(buf, packet.getLength(), from);
                if (candidate == null) {
                    continue;
                }
                // A later reply whose hub id is already listed is dropped, so the first answer
                // from each hub wins.
                boolean seen = false;
                for (HubCandidate c : found) {
                    if (c.hubId.equals(candidate.hubId)) {
                        seen = true;
                    }
                }
                if (!seen) {
                    found.add(candidate);
                }
            }
        } finally {
            if (own) {
                s.close();
            }
        }
        return found;
    }

    /** A knock reply (0x8E, version 3) as a candidate, or null when it is not one. */
    public static HubCandidate parseReply(byte[] buf, int len, HubEndpoint from) {
        // The length is checked first, so the fixed offsets up to 28 exist before the magic in
        // bytes 0 to 3, version 3, type 0x8E and byte 18 are tested.
        if (len < 29 || !Arrays.equals(Arrays.copyOf(buf, 4), PairingCodec.MAGIC) || buf[4] != 3 || (buf[5] & 255) != 0x8E || buf[18] != 2) {
            return null;
        }
        int nameLen = buf[28] & 255;
        // The length must match exactly: a 7-byte name needs a 36-byte datagram, and any trailing
        // byte rejects the reply.
        if (len != 29 + nameLen) {
            return null;
        }
        String name = new String(buf, 29, nameLen, StandardCharsets.UTF_8);
        // Bytes 20 to 27 give the hub id and bit 0 of byte 19 the boolean argument; the name goes
        // through PairingCodec.parseHubName.
        return new HubCandidate(HexCodec.toHex(Arrays.copyOfRange(buf, 20, 28)), PairingCodec.parseHubName(name), (buf[19] & 1) != 0, from);
    }
}
