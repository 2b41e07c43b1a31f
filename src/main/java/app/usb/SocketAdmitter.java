/*
 * Decides what happens to each socket passed to g for a USB hub bridge, either handing it to the
 * bridge or closing it. With kind 0 it reads a fixed 44-byte hello, checks it against
 * FrameMagic.MAGIC and, if the hub is connected, installs the socket as the bridge's app socket
 * and forwards the hello. With any other kind it opens a numbered records channel backed by a
 * ClientSession served by one thread in each direction. Checked exceptions from the socket calls
 * pass out through rethrow.
 */
package app.usb;

import app.dispatch.TaskRunner;

import app.flow.LambdaTask;

import app.h264.FrameMagic;

import java.io.InputStream;
import java.net.Socket;
import java.util.Collection;
import java.util.Iterator;

public final class SocketAdmitter implements r8.c_2 {
    /**
     * Selects the branch in g: 0 admits the app socket after a hello check, and any other value
     * admits a records client on a new channel.
     */
    public final int kind;
    public final UsbHubBridge bridge;

    public SocketAdmitter(UsbHubBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object g(Object admitted) {
        try {
            switch (kind) {
                case 0: {
                    UsbHubBridge bridge = this.bridge;
                    Socket socket = (Socket) admitted;
                    s8.j_2.g(socket, "admitted");
                    // The 2000 ms read timeout bounds the wait for the hello; a stalled read
                    // throws SocketTimeoutException, which the outer catch rethrows unchanged.
                    socket.setSoTimeout(2000);
                    InputStream in = socket.getInputStream();
                    s8.j_2.f(in, "getInputStream(...)");
                    // The app side must open with a 44-byte hello that starts with the frame magic.
                    byte[] header = new byte[44];
                    int n;
                    // read may return fewer bytes than asked for, so the loop advances by n until
                    // all 44 have arrived. A negative n means end of stream and sets header to
                    // null, so the socket is closed below.
                    for (int read = 0; read < 44; read += n) {
                        n = in.read(header, read, 44 - read);
                        if (n < 0) {
                            header = null;
                            break;
                        }
                    }
                    check: {
                        if (header != null) {
                            byte[] magic = FrameMagic.MAGIC;
                            if (header.length == 44) {
                                x8.b_2 indices = new x8.b_2(o4.b_2.O(0, 4));
                                // Compares header with FrameMagic.MAGIC at each index the iterator
                                // yields; the first mismatch leaves the check block and reaches
                                // the close below.
                                if (!((Object) indices instanceof Collection) || !((Collection) (Object) indices).isEmpty()) {
                                    Iterator it = indices.iterator();
                                    while (true) {
                                        x8.c_2 indexIterator = (x8.c_2) it;
                                        if (!indexIterator.S) {
                                            break;
                                        }
                                        int index = indexIterator.nextInt();
                                        if (header[index] != FrameMagic.MAGIC[index]) {
                                            break check;
                                        }
                                    }
                                }
                                // Only a connected hub takes an app socket; otherwise control
                                // falls through to the close below.
                                if (bridge.hubConnected) {
                                    // A timeout of 0 lets reads wait without limit once the hello
                                    // has passed, and TCP_NODELAY sends small writes at once.
                                    socket.setSoTimeout(0);
                                    socket.setTcpNoDelay(true);
                                    // Under bridge.lock the earlier app socket is closed and
                                    // appPacketQueue is cleared before the new socket is stored,
                                    // so packets queued for the old socket are not sent to the new
                                    // one.
                                    synchronized (bridge.lock) {
                                        bridge.closeAppSocket();
                                        bridge.appPacketQueue.clear();
                                        bridge.appSocket = socket;
                                    }
                                    // The full 44-byte hello is forwarded to the hub as a frame on
                                    // channel 3.
                                    UsbHubBridge.writeFrame(bridge, 3, header);
                                    return e8.n_2.a;
                                }
                            }
                        }
                    }
                    try {
                        socket.close();
                    } catch (Throwable th) {
                        u8.a_2.r(th);
                    }
                    return e8.n_2.a;
                }
                default: {
                    UsbHubBridge bridge = this.bridge;
                    Socket socket = (Socket) admitted;
                    s8.j_2.g(socket, "admitted");
                    // A records client is taken only while the hub is connected, the bridge is not
                    // closed and fewer than 16 channels are open.
                    if (bridge.hubConnected && !bridge.closed && bridge.channels.size() < 16) {
                        int channel;
                        // Ids cycle from 1 to 65535 under the bridge's monitor: sequence 5 gives
                        // 6, and sequence 65535 gives 0 + 1 = 1, so id 0 is skipped when the count
                        // wraps.
                        synchronized (bridge) {
                            channel = (bridge.sequence % 65535) + 1;
                            bridge.sequence = channel;
                        }
                        ClientSession session = new ClientSession(bridge, channel, socket);
                        // After a wrap, an id may still belong to an older session; put returns
                        // that session and it is closed, so the map holds only the new one.
                        ClientSession previous = (ClientSession) bridge.channels.put(channel, session);
                        if (previous != null) {
                            previous.close(false);
                        }
                        // Announces the channel to the hub with frame type 1 and an empty payload
                        // before the two copy threads start.
                        bridge.sendChannelFrame(channel, 1, new byte[0], 0);
                        bridge.startThread("VelveVex-USB-RecordsUp", new LambdaTask(3, session, bridge));
                        bridge.startThread("VelveVex-USB-RecordsDown", new TaskRunner(5, session));
                    } else {
                        try {
                            socket.close();
                        } catch (Throwable th) {
                            u8.a_2.r(th);
                        }
                    }
                    return e8.n_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through an interface method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
