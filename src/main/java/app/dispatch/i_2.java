/*
 * Sends one empty control packet on the hub link. Field a is the packet type, b the kind (only 3
 * is handled, others throw), and c the HubClient. The socket is read under the client's lock,
 * while the send happens after the lock is released, so no network I/O runs while the lock is
 * held.
 */
package app.dispatch;

import app.hub2.HubClient;
import app.hub2.PacketCodec;
import java.net.DatagramSocket;

/**
 * A merged Runnable of the hub link, chosen by kind; kind 3 sends the hub an empty control packet of type a (as
 * HubWorker mode 0 does for 0x0B) while the link is connected. A failed send is dropped.
 */
public final class i_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;

    public i_2(int value, int kind, Object target) {
        this.a = value;
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        if (b != 3) {
            throw new UnsupportedOperationException("app.dispatch.i_2 kind " + b);
        }
        HubClient client = (HubClient) c;
        DatagramSocket socket = null;
        synchronized (client) {
            // A link that is not connected leaves socket null and the task ends without sending.
            if (client.state.connected) {
                socket = client.socket;
            }
        }
        if (socket == null) {
            return;
        }
        try {
            // A fresh sequence number and timestamp are taken for every send, and the body is
            // always empty.
            byte[] packet = PacketCodec.wrapPacket((byte) a, client.nextSequence(), HubClient.nowMicroseconds(), new byte[0]);
            client.sendSealed(socket, packet, client.sender);
        } catch (Exception e) {
        }
    }
}
