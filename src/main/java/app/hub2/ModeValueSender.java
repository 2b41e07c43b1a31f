/*
 * Runnable that sends one mode byte plus float value to the hub as a sealed packet. It sends only
 * while the client's session is active and a socket is present. Failures are dropped silently.
 */
package app.hub2;

import java.net.DatagramSocket;

public final class ModeValueSender implements Runnable {
    public final HubClient hubClient;
    public final byte mode;
    public final float value;

    public ModeValueSender(HubClient hubClient, byte mode, float value) {
        this.hubClient = hubClient;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void run() {
        HubClient hubClient = this.hubClient;
        byte mode = this.mode;
        float value = this.value;
        DatagramSocket datagramSocket;
        // Only the socket lookup is done under the client lock. Building and sending the packet
        // happen outside it, so other holders of the lock are not blocked by network I/O.
        synchronized (hubClient) {
            // active ^ true is the same as !active, so an inactive session yields no socket.
            datagramSocket = hubClient.Session.active ^ true ? null : hubClient.socket;
        }
        if (datagramSocket != null) {
            // Any exception, such as a send error, is swallowed, so the packet is simply lost and
            // the caller is not told.
            try {
                byte[] signature = PacketCodec.signature;
                hubClient.sendSealed(datagramSocket, PacketCodec.encodeModePacket(hubClient.nextSequence(), HubClient.nowMicroseconds2(), mode, value), hubClient.sender);
            } catch (Exception e) {
            }
        }
    }
}
