/*
 * Runnable that sends a stream configuration packet of size, frame rate and an optional trailing
 * flag to the hub. It sends only when the client has started, its session is active and a socket
 * is present. Errors are discarded.
 */
package app.hub2;

import java.net.DatagramSocket;

public final class StreamConfigSender implements Runnable {
    public final HubClient hubClient;
    public final int width;
    public final int height;
    public final int frameRate;
    public final boolean appendFlag;

    public StreamConfigSender(HubClient hubClient, int width, int height, int frameRate, boolean appendFlag) {
        this.hubClient = hubClient;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.appendFlag = appendFlag;
    }

    @Override
    public final void run() {
        HubClient hubClient = this.hubClient;
        int width = this.width;
        int height = this.height;
        int frameRate = this.frameRate;
        boolean appendFlag = this.appendFlag;
        // Unlike the other senders, the whole check, packet build and send run inside the client
        // lock. Any thread waiting on that lock is delayed until the network send completes.
        synchronized (hubClient) {
            if (hubClient.started && hubClient.Session.active) {
                DatagramSocket datagramSocket = hubClient.socket;
                if (datagramSocket != null) {
                    try {
                        byte[] signature = PacketCodec.signature;
                        hubClient.sendSealed(datagramSocket, PacketCodec.encodeStreamConfig(hubClient.nextSequence(), HubClient.nowMicroseconds2(), width, height, frameRate, appendFlag), hubClient.sender);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
