/*
 * Runnable that sends through the given HubClient over one datagram socket and then closes that
 * socket. It can first send a single sealed type-3 packet, then a release burst; each send is
 * switched by its own flag, so neither, either or both may run.
 */
package app.hub2;

import coroutines.CoroutineUtils;
import app.api.HubApiClient;
import java.net.DatagramSocket;

public final class DiscoveryTask implements Runnable {
    public final boolean sendDiscovery;
    public final HubClient connection;
    public final boolean sendCleanup;
    public final DatagramSocket socket;
    public final HubApiClient callback;

    public DiscoveryTask(boolean z, HubClient hubConnection, boolean z2, DatagramSocket datagramSocket, HubApiClient hubApiClient) {
        this.sendDiscovery = z;
        this.connection = hubConnection;
        this.sendCleanup = z2;
        this.socket = datagramSocket;
        this.callback = hubApiClient;
    }

    @Override
    public final void run() {
        if (this.sendDiscovery) {
            try {
                // The packet carries the client's next sequence number, a microsecond timestamp
                // and an empty payload. Failures here are caught and handed to CoroutineUtils.r,
                // so the cleanup send and the close still run.
                this.connection.sendSealed(this.socket, PacketCodec.wrapPacket((byte) 3, this.connection.nextSequence(), HubClient.nowMicroseconds2(), new byte[0]), this.callback);
            } catch (Throwable e) {
                CoroutineUtils.r(e);
            }
        }
        if (this.sendCleanup) {
            this.connection.sendReleaseBurst(this.socket, this.callback);
        }
        // Close comes last because both sends need the socket open; a throw from sendReleaseBurst
        // would skip it.
        this.socket.close();
    }
}
