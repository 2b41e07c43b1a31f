/*
 * Pairs this device with a hub over UDP using a secret shared with that hub. The endpoints are
 * first deduplicated, and a pairing key is derived from the secret. A request carrying the stored
 * 16-byte device id, a fresh session id and the device name is then built and authenticated. It is
 * sent to every endpoint for up to two rounds of 1500 ms each, and 60-byte replies are accepted
 * only from listed endpoints. The first reply that passes the MAC check and the optional hub-id
 * check yields a derived device key, stored through identity.addHub. Otherwise the collected
 * rejection flags choose the message returned in a PairingToken.
 */
package app.pairing;

import app.crypto.HexCodec;
import app.hub2.HubSendContinuation;
import app.usb.WorkerTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class PairingClient {
    public final PairingStore identity;
    public final WorkerTask deviceName;
    public final SecureRandom random;
    public final r8.a_2 counter;
    /**
     * Length of one receive window in ms; two rounds make the longest wait about 3000 ms plus send
     * time.
     */
    public final int timeoutMs = 1500;
    public static final g8.c_2 logger = new g8.c_2(11);

    public PairingClient(PairingStore identity, WorkerTask deviceName, WorkerTask counter) {
        SecureRandom random = new SecureRandom();
        this.identity = identity;
        this.deviceName = deviceName;
        this.random = random;
        this.counter = counter;
    }

    /**
     * Returns HubPairing on success, a PairingToken carrying a user-facing message on failure, or
     * WindowStats.INSTANCE when c9.z_2.q rejects the continuation's context; a null expectedHubId
     * accepts any hub.
     */
    public final PairingTarget pairWithHub(byte[] secret, List<HubEndpoint> destinations, byte[] expectedHubId, HubSendContinuation hubSend) {
        try {
            kotlin.coroutines.CoroutineContext job = hubSend.getContext();
            s8.j_2.d(job);
            // Drop endpoints that duplicate an earlier one.
            ArrayList uniqueEndpoints = new ArrayList();
            // Keeps the first of each group that sameEndpoint matches, in input order; for example
            // [A, B, A'] with A' matching A becomes [A, B].
            Iterator it = destinations.iterator();
            outer:
            while (it.hasNext()) {
                HubEndpoint endpoint = (HubEndpoint) it.next();
                for (Object known : uniqueEndpoints) {
                    if (((HubEndpoint) known).sameEndpoint(endpoint)) {
                        continue outer;
                    }
                }
                uniqueEndpoints.add(endpoint);
            }
            ArrayList endpoints = uniqueEndpoints;
            // Returns before any key derivation or socket creation, so an empty or all-duplicate
            // list costs nothing.
            if (endpoints.isEmpty()) {
                return new PairingToken("No VelveVex Hub found on this Wi-Fi network. Scan the QR code shown on the PC instead.");
            }
            if (!c9.z_2.q(job)) {
                return WindowStats.INSTANCE;
            }
            byte[] pairingKey = HexCodec.deriveKey(secret, HexCodec.utf8("velvevex-pair-v2"), HexCodec.utf8("pairing-key"));
            // The stored device id doubles as the request nonce and must be exactly 16 bytes,
            // enforced below after the random draws.
            byte[] nonce = this.identity.getDeviceId();
            // A new 16-byte session id is drawn on every call and feeds both the response MAC and
            // the device key, so a reply to an earlier call cannot verify here.
            byte[] sessionId = new byte[16];
            SecureRandom rng = this.random;
            rng.nextBytes(sessionId);
            String hubName = (String) this.deviceName.a();
            // The mask keeps the low 31 bits, so the value is never negative; nextInt() = -5
            // (0xFFFFFFFB) gives 0x7FFFFFFB = 2147483643.
            long value1 = rng.nextInt() & 0x7fffffffL;
            long value2 = ((Number) this.counter.a()).longValue();
            if (nonce.length != 16) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[][] macParts = new byte[2][];
            // The name is cut to at most 40 encoded bytes so its length fits in the single length
            // byte cast below.
            byte[] trimmed = PairingCodec.truncateToBytes(hubName);
            // Body inputs in nesting order: version byte 2, the 16-byte device id, the session id,
            // field tag 2 with the name length, then the name bytes.
            byte[] body = f8.m_2.j0(f8.m_2.j0(f8.m_2.j0(f8.m_2.j0(new byte[]{2}, nonce), sessionId), new byte[]{2, (byte) trimmed.length}), trimmed);
            // The 18-byte header uses message type 13; value1 is the random 31-bit value and
            // value2 comes from the counter.
            byte[] packet = f8.m_2.j0(PairingCodec.buildPacket((byte) 13, value1, value2), body);
            macParts[0] = HexCodec.utf8("pair-request");
            macParts[1] = body;
            // The MAC is computed from the "pair-request" label and the body only, so the header
            // fields are not part of its input.
            byte[] message = f8.m_2.j0(packet, HexCodec.mac(pairingKey, macParts));
            // Holds indexes of endpoints that sent a definite rejection (status 1 or 2); once it
            // covers every endpoint, waiting ends.
            HashSet answered = new HashSet();
            DatagramSocket socket = new DatagramSocket();
            boolean sawTooManyAttempts = false;
            boolean sawWrongHub = false;
            boolean sawWrongCode = false;
            PairingTarget result = null;
            try {
                attempts:
                for (int i = 0; i < 2; i++) {
                    if (answered.size() == endpoints.size()) {
                        continue;
                    }
                    for (Object element : endpoints) {
                        HubEndpoint target = (HubEndpoint) element;
                        byte[] sendPacket;
                        // When an endpoint has options, their value bytes are passed ahead of the
                        // shared message; otherwise the message goes out unchanged.
                        if (target.options != null) {
                            sendPacket = f8.m_2.j0((byte[]) target.options.value, message);
                        } else {
                            sendPacket = message;
                        }
                        try {
                            int length = sendPacket.length;
                            InetAddress address = target.address;
                            int port = target.port;
                            socket.send(new DatagramPacket(sendPacket, length, address, port));
                        } catch (Throwable th) {
                            u8.a_2.r(th);
                        }
                    }
                    long deadline = System.nanoTime() + this.timeoutMs * 1000000L;
                    while (true) {
                        if (!c9.z_2.q(job)) {
                            result = WindowStats.INSTANCE;
                            break attempts;
                        }
                        // Remaining time in whole ms; with 1420 ms of a 1500 ms window gone it is
                        // 80, and at 0 or below the round ends.
                        int remaining = (int) ((deadline - System.nanoTime()) / 1000000L);
                        if (remaining <= 0) {
                            break;
                        }
                        // Capping the wait at 100 ms makes the context check above run at least
                        // that often; remaining is always positive here, so 0 (no timeout) is
                        // never set.
                        socket.setSoTimeout(Math.min(remaining, 100));
                        // A 512-byte buffer bounds the reply; DatagramSocket drops any bytes
                        // beyond it, so getLength never exceeds 512.
                        byte[] buffer = new byte[512];
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, 512);
                        try {
                            socket.receive(datagramPacket);
                        } catch (SocketTimeoutException e) {
                            continue;
                        }
                        // The responder is the first listed endpoint whose address passes s8.j_2.c
                        // against the sender and whose port matches; datagrams from anyone else
                        // are ignored.
                        HubEndpoint responder = null;
                        for (Object element : endpoints) {
                            HubEndpoint candidate = (HubEndpoint) element;
                            if (s8.j_2.c(candidate.address, datagramPacket.getAddress()) && candidate.port == datagramPacket.getPort()) {
                                responder = candidate;
                                break;
                            }
                        }
                        if (responder == null) {
                            continue;
                        }
                        int len = datagramPacket.getLength();
                        boolean isPairResponse = false;
                        // 18 is the header size produced by buildPacket, so shorter datagrams
                        // cannot hold a header.
                        if (18 <= len && len <= 512) {
                            // Header: magic, version 3, message type 0x81.
                            boolean magicMatches = true;
                            Iterator magicIndices = new x8.b_2(o4.b_2.O(0, 4)).iterator();
                            while (magicIndices.hasNext()) {
                                int index = ((x8.c_2) magicIndices).nextInt();
                                if (buffer[index] != PairingCodec.MAGIC[index]) {
                                    magicMatches = false;
                                    break;
                                }
                            }
                            // As a signed Java byte, 0x81 is -127.
                            isPairResponse = magicMatches && buffer[4] == 3 && buffer[5] == -127;
                        }
                        HubConnection record;
                        // Only a 60-byte reply with tag 2 at offset 18 is parsed: status is the
                        // unsigned byte at 19 (0..255), and slices 20-28, 28-44 and 44-60 fill the
                        // remaining three fields.
                        if (isPairResponse && len == 60 && buffer[18] == 2) {
                            record = new HubConnection(buffer[19] & 0xff, f8.m_2.W(buffer, 20, 28), f8.m_2.W(buffer, 28, 44), f8.m_2.W(buffer, 44, 60));
                        } else {
                            record = null;
                        }
                        if (record == null) {
                            continue;
                        }
                        int status = record.status;
                        // Status 2 marks too many attempts and 1 a wrong code; both count the
                        // endpoint as answered, while any other non-zero status is ignored without
                        // marking it.
                        if (status != 0) {
                            if (status != 1 && status != 2) {
                                continue;
                            }
                            if (status == 2) {
                                sawTooManyAttempts = true;
                            } else {
                                sawWrongCode = true;
                            }
                            // indexOf finds the first equal element, and the list is deduplicated,
                            // so each endpoint adds at most one index.
                            answered.add(endpoints.indexOf(responder));
                            if (answered.size() == endpoints.size()) {
                                break;
                            }
                            continue;
                        }
                        // The expected MAC also covers this call's session id and the device id,
                        // so it only verifies a reply made for this request under the same pairing
                        // key.
                        byte[] expectedMac = HexCodec.mac(pairingKey, HexCodec.utf8("pair-response"), f8.m_2.j0(f8.m_2.j0(new byte[]{2, (byte) record.status}, record.hubId), record.hubNonce), sessionId, nonce);
                        // A failed MAC is reported as a wrong code, and listening continues in
                        // case another endpoint replies correctly.
                        if (!HexCodec.macEquals(expectedMac, record.mac)) {
                            sawWrongCode = true;
                            continue;
                        }
                        if (expectedHubId != null && !Arrays.equals(expectedHubId, record.hubId)) {
                            sawWrongHub = true;
                            continue;
                        }
                        // The device key depends on the pairing key, the session id plus hub
                        // nonce, and the device id plus hub id, so each pairing session yields a
                        // different key.
                        byte[] deviceKey = HexCodec.deriveKey(pairingKey, f8.m_2.j0(sessionId, record.hubNonce), f8.m_2.j0(f8.m_2.j0(HexCodec.utf8("device-key"), nonce), record.hubId));
                        // addHub stores the key under the hub id, and its result is returned
                        // together with the endpoint that answered.
                        result = new HubPairing(this.identity.addHub(record.hubId, deviceKey), responder);
                        break attempts;
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    o4.b_2.s(socket, e);
                }
            }
            socket.close();
            if (result != null) {
                return result;
            }
            // The flags are checked in a fixed order: too many attempts, then wrong hub, then
            // wrong code; with none set, the hub simply did not answer.
            return new PairingToken(sawTooManyAttempts ? "Too many attempts, start pairing again on the PC" : sawWrongHub ? "This QR code belongs to another VelveVex Hub. Scan the code shown on this PC." : sawWrongCode ? "Wrong or expired code" : "VelveVex Hub did not answer. Keep its pairing code open on the PC, on the same Wi-Fi network or USB cable.");
        } catch (Throwable thrown) {
            // Every Throwable, including checked socket exceptions, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
