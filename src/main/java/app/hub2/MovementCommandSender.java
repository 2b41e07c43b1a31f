/*
 * Runnable that sends one movement command with three float components to the hub. It reads the
 * socket under the client lock, but only while the session is active. It then accepts only two
 * command types and sends them as a 30-byte sealed packet.
 */
package app.hub2;

import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.jvm.internal.Intrinsics;

public final class MovementCommandSender implements Runnable {
    public final HubClient hubClient;
    public final int command;
    public final float x;
    public final float y;
    public final float z;

    public MovementCommandSender(HubClient hubClient, int command, float x, float y, float z) {
        this.hubClient = hubClient;
        this.command = command;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final void run() {
        HubClient hubClient = this.hubClient;
        int command = this.command;
        float x = this.x;
        float y = this.y;
        float z = this.z;
        DatagramSocket datagramSocket;
        synchronized (hubClient) {
            datagramSocket = hubClient.Session.active ^ true ? null : hubClient.socket;
        }
        if (datagramSocket != null) {
            try {
                byte[] signature = PacketCodec.signature;
                // Only the low byte of command is kept. For example, 262 becomes 6 and is
                // accepted, while 7 is rejected.
                byte type = (byte) command;
                long nextSequence = hubClient.nextSequence();
                long timestamp = HubClient.nowMicroseconds2();
                // Types 6 and 9 are the only ones sent. Any other type throws
                // IllegalArgumentException, which the catch below swallows, so nothing goes out.
                if (type == 6 || type == 9) {
                    // Payload is x, y and z as big-endian floats, 12 bytes. Wrapped with the
                    // 18-byte header, the packet is 30 bytes.
                    byte[] array = ByteBuffer.allocate(12).order(ByteOrder.BIG_ENDIAN).putFloat(x).putFloat(y).putFloat(z).array();
                    Intrinsics.checkNotNullExpressionValue(array, "array(...)");
                    hubClient.sendSealed(datagramSocket, PacketCodec.wrapPacket(type, nextSequence, timestamp, array), hubClient.sender);
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            } catch (Exception e) {
            }
        }
    }
}
