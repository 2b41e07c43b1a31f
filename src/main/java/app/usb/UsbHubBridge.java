/*
 * Bridges a USB accessory link to local loopback sockets. Frames read from the accessory are sent
 * by type to a UDP socket, to a queue for an app socket, or to per-channel client sessions, and
 * outgoing data is framed and written back through one synchronized writer. The constructor opens
 * the accessory streams and loopback endpoints, and startThreads launches the worker threads and
 * then sends a hello. The first valid hello from the peer publishes the local ports and session
 * key through UsbHubManager. close tears everything down once and, if this bridge is still the
 * manager's active hub, clears it and updates the manager's error flag.
 */
package app.usb;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import com.obridex.velvevex.android.preview.usb.UsbLinkService;

import app.camera.capture.ConnectionRunnable;
import app.camera.capture.SessionStore;
import app.compose.internal.Charsets;
import app.coroutines.CoroutineUtils;
import app.diagnostics2.EventLog;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.ArrayUtil;
import app.util.CollectionUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UsbHubBridge {
    public final DatagramSocket datagramSocket;
    public final FileOutputStream accessoryOutput;
    public final FileInputStream accessoryInput;
    public final ParcelFileDescriptor accessoryDescriptor;
    public final String nonce;
    /**
     * Caps concurrent client threads at eight; startClient closes the socket when no permit is
     * free.
     */
    public final Semaphore clientPermits;
    /**
     * Client sessions keyed by the 16-bit channel id carried in type-4 frames.
     */
    public final ConcurrentHashMap<Integer, ClientSession> channels;
    public final ServerSocket recordsServer;
    public final ServerSocket videoServer;
    /**
     * Holds type-3 frames for the app socket, bounded at 256 entries; when it is full, all queued
     * packets are dropped and the app socket is closed.
     */
    public final ArrayBlockingQueue<byte[]> appPacketQueue;
    /**
     * Type-1 frames are sent to this address; while it is null they are dropped.
     */
    public volatile SocketAddress datagramTarget;
    public volatile Socket appSocket;
    public volatile boolean closed;
    public volatile boolean hubConnected;
    /**
     * Peer hello nonces already answered, so each distinct nonce gets one reply.
     */
    public final HashSet<String> seenNonces;
    public int sequence;
    public final SessionStore sessionKey;
    public final Object lock;

    public UsbHubBridge(ParcelFileDescriptor descriptor) {
        try {
            this.accessoryDescriptor = descriptor;
            this.accessoryInput = new FileInputStream(descriptor.getFileDescriptor());
            this.accessoryOutput = new FileOutputStream(descriptor.getFileDescriptor());
            // Every socket binds to loopback on port 0 so the system picks a free port, and
            // handleFrame later publishes those ports; the video server has a backlog of one and
            // the records server sixteen.
            InetAddress loopbackAddress = InetAddress.getLoopbackAddress();
            this.datagramSocket = new DatagramSocket(new InetSocketAddress(loopbackAddress, 0));
            this.videoServer = new ServerSocket(0, 1, loopbackAddress);
            this.recordsServer = new ServerSocket(0, 16, loopbackAddress);
            this.appPacketQueue = new ArrayBlockingQueue(256);
            this.channels = new ConcurrentHashMap<Integer, ClientSession>();
            // A fresh 16-byte random key per bridge, handed out with the published endpoint.
            byte[] bArr = new byte[16];
            new SecureRandom().nextBytes(bArr);
            this.sessionKey = new SessionStore(bArr);
            this.clientPermits = new Semaphore(8);
            this.lock = new Object();
            // The nonce sent in this side's hello is built from eight random bytes, each formatted
            // as two lowercase hex digits.
            byte[] bArr2 = new byte[8];
            new SecureRandom().nextBytes(bArr2);
            StringBuilder nonceBuilder = new StringBuilder();
            nonceBuilder.append("");
            int index = 0;
            for (byte b : bArr2) {
                index++;
                if (index > 1) {
                    nonceBuilder.append("");
                }
                nonceBuilder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            nonceBuilder.append("");
            this.nonce = nonceBuilder.toString();
            this.seenNonces = new HashSet();
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the constructor's caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Locking the bridge keeps frames written from different threads from interleaving on the
     * accessory stream; the encoder is given the frame type i and the payload length.
     */
    public static void writeFrame(UsbHubBridge bridge, int i, byte[] bArr) throws IOException {
        int length = bArr.length;
        synchronized (bridge) {
            bridge.accessoryOutput.write(UsbPacketCodec.encodeFrame(bArr, i, length));
        }
    }

    /**
     * The socket runs on its own daemon thread only if one of the eight permits is free; otherwise
     * it is closed at once, and a close error is reported rather than thrown.
     */
    public final void startClient(Socket socket, String str, r8.c_2 authenticate) {
        boolean hasPermit = this.clientPermits.tryAcquire();
        if (hasPermit) {
            final Thread thread = new Thread(new BridgeTask(this, socket, authenticate, 0), str);
            thread.setDaemon(true);
            thread.start();
            return;
        }
        try {
            socket.close();
        } catch (Throwable e) {
            CoroutineUtils.report(e);
        }
    }

    public final void close() {
        // The closed flag makes repeat calls return immediately.
        if (this.closed) {
            return;
        }
        this.closed = true;
        closeAppSocket();
        ConcurrentHashMap map = this.channels;
        // Sessions are closed from a copied list rather than the live map, so the loop walks a
        // fixed set even if the map changes while sessions close.
        Iterator it = CollectionUtil.toList(map.values()).iterator();
        while (it.hasNext()) {
            ((ClientSession) it.next()).close(false);
        }
        // Each resource closes in its own try, so one failure is reported without skipping the
        // rest.
        try {
            this.videoServer.close();
        } catch (Throwable e) {
            CoroutineUtils.report(e);
        }
        try {
            this.recordsServer.close();
        } catch (Throwable e2) {
            CoroutineUtils.report(e2);
        }
        try {
            this.datagramSocket.close();
        } catch (Throwable e3) {
            CoroutineUtils.report(e3);
        }
        try {
            this.accessoryDescriptor.close();
        } catch (Throwable e4) {
            CoroutineUtils.report(e4);
        }
        // Taking the manager singleton's lock orders this with openHub, which is synchronized on
        // that same single instance, so activeHub is checked and cleared without racing a hub
        // being opened.
        Object managerLock = UsbHubManager.instance;
        synchronized (managerLock) {
            if (UsbHubManager.activeHub == this) {
                UsbHubManager.activeHub = null;
                UsbHubManager.hubConfig.setValue(null);
                EventLog.log("USB: Hub disconnected");
                Context context = UsbHubManager.appContext;
                if (context != null) {
                    int i = UsbLinkService.SERVICE_ID;
                    try {
                        context.stopService(new Intent(context, UsbLinkService.class));
                    } catch (Throwable e5) {
                        CoroutineUtils.report(e5);
                    }
                    UsbManager usbManager = context.getSystemService(UsbManager.class);
                    MutableStateFlow mutableFlow = UsbHubManager.accessoryError;
                    Boolean newValue;
                    // The error flag ends true only when the cable setting is on and the accessory
                    // is still listed, meaning the link dropped while the accessory stayed
                    // attached; in every other case it is false.
                    if (!((Boolean) UsbHubManager.cableEnabled.getValue())) {
                        newValue = false;
                    } else {
                        if (usbManager == null || UsbHubManager.findAccessory(usbManager) == null) {
                            newValue = false;
                        } else {
                            newValue = true;
                        }
                    }
                    mutableFlow.setValue(Boolean.valueOf(newValue));
                }
            }
        }
    }

    public final void closeAppSocket() {
        // Clearing the field before closing stops handleFrame from queuing further type-3 frames.
        Socket socket = this.appSocket;
        this.appSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable e) {
                CoroutineUtils.report(e);
            }
        }
    }

    /**
     * Handles one incoming frame by type: 0 is the peer hello, 1 a datagram, 3 an app packet and 4
     * a channel stream frame; any other type is ignored.
     */
    public final void handleFrame(int i, byte[] bArr) throws IOException, JSONException {
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    if (bArr.length < 3) {
                        throw new IOException("Invalid USB stream frame");
                    }
                    // The channel id is the first two bytes, big-endian, so 0x01 0x02 gives 258;
                    // byte 2 is the kind and the rest is payload.
                    int channelId = (bArr[0] & 0xff) << 8 | bArr[1] & 0xff;
                    ClientSession clientSession = (ClientSession) this.channels.get(Integer.valueOf(channelId));
                    // Frames for a channel with no session are dropped.
                    if (clientSession != null) {
                        byte b = bArr[2];
                        // Kind 2 is data and kind 3 ends the stream; other kinds are ignored. A
                        // full session queue closes the session instead of blocking the read path.
                        if (b != 2) {
                            // the shared marker object ends the session's stream
                            if (b == 3 && !clientSession.queue.offer(UsbHubManager.lock)) {
                                clientSession.close(true);
                            }
                            return;
                        }
                        // The payload is queued without its three header bytes.
                        byte[] bArrCopyOfRange = ArrayUtil.copyOfRange(bArr, 3, bArr.length);
                        if (!clientSession.queue.offer(bArrCopyOfRange)) {
                            clientSession.close(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // App packets are kept only while an app socket is set; on overflow the whole
                // backlog is discarded along with the socket.
                if (this.appSocket != null && !this.appPacketQueue.offer(bArr)) {
                    this.appPacketQueue.clear();
                    closeAppSocket();
                    return;
                }
                return;
            }
            SocketAddress socketAddress = this.datagramTarget;
            if (socketAddress != null) {
                this.datagramSocket.send(new DatagramPacket(bArr, bArr.length, socketAddress));
                return;
            }
            return;
        }
        // The hello is UTF-8 JSON, and a wrong protocol or role aborts with an IOException.
        JSONObject jSONObject = new JSONObject(new String(bArr, Charsets.UTF_8));
        if (!"RCUSB1".equals(jSONObject.optString("protocol")) || !"bridge".equals(jSONObject.optString("role"))) {
            throw new IOException("The Hub's USB protocol is not compatible");
        }
        // Replying only to an unseen nonce answers each peer hello once, so repeats from the same
        // peer don't trigger repeated replies.
        if (this.seenNonces.add(jSONObject.optString("nonce"))) {
            sendHello();
        }
        // Only the first valid hello marks the hub connected and publishes the loopback ports and
        // session key; later hellos change nothing here.
        if (this.hubConnected) {
            return;
        }
        this.hubConnected = true;
        EventLog.log("USB: Hub connected");
        UsbHubManager.hubConfig.setValue(new UsbHubEndpoint(this.datagramSocket.getLocalPort(), this.videoServer.getLocalPort(), this.recordsServer.getLocalPort(), this.sessionKey));
    }

    /**
     * Sent as a type-0 frame, the same type handleFrame parses as the peer hello; it advertises
     * this side's nonce, version, build and capability list.
     */
    public final void sendHello() {
        try {
            JSONArray capabilities = new JSONArray(ArrayUtil.asList(new String[]{"rc3", "rc3-v4", "h264-annexb-channel", "video-hello", "records-stream"}));
            String string = new JSONObject().put("protocol", "RCUSB1").put("role", "android").put("nonce", this.nonce).put("version", "1.1.0").put("build", "11011").put("capabilities", capabilities).toString();
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            writeFrame(this, 0, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the layout handleFrame reads for type 4: the channel as a big-endian short, the kind
     * byte, then length bytes of source. For channel 258, kind 2 and length 5, the payload is 8
     * bytes starting 0x01 0x02 0x02. Only the channel's low 16 bits are kept.
     */
    public final void sendChannelFrame(int channel, int kind, byte[] source, int length) throws IOException {
        byte[] payload = ByteBuffer.allocate(length + 3).putShort((short) channel).put((byte) kind).put(source, 0, length).array();
        writeFrame(this, 4, payload);
    }

    /**
     * The hello goes out only after all five worker threads have been started.
     */
    public final void startThreads() {
        startThread("VelveVex-USB-Read", new WorkerTask(0, this, UsbHubBridge.class, "readHub", "readHub()V", 0, 0, 0));
        startThread("VelveVex-USB-RC3", new WorkerTask(0, this, UsbHubBridge.class, "relayAppPackets", "relayAppPackets()V", 0, 0, 1));
        startThread("VelveVex-USB-VideoAccept",
                new WorkerTask(0, this, UsbHubBridge.class, "acceptVideoClients", "acceptVideoClients()V", 0, 0, 2));
        startThread("VelveVex-USB-VideoWrite", new WorkerTask(0, this, UsbHubBridge.class, "writeVideo", "writeVideo()V", 0, 0, 3));
        startThread("VelveVex-USB-RecordsAccept",
                new WorkerTask(0, this, UsbHubBridge.class, "acceptRecordsClients", "acceptRecordsClients()V", 0, 0, 4));
        sendHello();
    }

    /**
     * Daemon threads don't keep the process alive on their own.
     */
    public final void startThread(String str, kotlin.jvm.functions.Function0 function0) {
        Thread thread = new Thread(new ConnectionRunnable(7, function0, this), str);
        thread.setDaemon(true);
        thread.start();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
