package hub;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hub's RCUSB1 side over the phone's accessory descriptor, as the app's USB bridge (app/usb UsbHubBridge) speaks
 * it. A frame is "RCU1" | version 1 | channel | flags 0 (u16) | length (u32) | payload:
 *   0  hello JSON both ways; the hub's says role "bridge" and carries its own nonce;
 *   1  an RC3 datagram without the phone's 16-byte USB key, handed to the hub's UDP server and its replies back;
 *   3  the phone's app socket: each frame from the phone is a live-view hello (RLV4, 44 bytes) that opens a fresh
 *      connection to the live-view server, whose stream comes back on channel 3;
 *   4  record streams: channel id (u16) | kind (1 open, 2 data, 3 close) | data, each channel one connection to the
 *      HTTP records server.
 */
public final class UsbLink {
    static final byte[] MAGIC = {'R', 'C', 'U', '1'};

    public final HubStandIn hub;
    public final InputStream in;
    public final OutputStream out;
    public final String nonce;
    public final Map<Integer, Socket> channels = new ConcurrentHashMap<>();
    public volatile String phoneHello;
    public volatile Socket video;
    public DatagramSocket rc3;
    boolean helloSent;

    public UsbLink(HubStandIn hub, InputStream in, OutputStream out) {
        this.hub = hub;
        this.in = in;
        this.out = out;
        byte[] n = new byte[8];
        hub.random.nextBytes(n);
        this.nonce = Crypto.hex(n);
    }

    /** Sends the hub's hello and serves the link on daemon threads until the descriptor ends. */
    public void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        this.rc3 = new DatagramSocket(0, loopback);
        daemon("hub-usb-rc3", () -> {
            byte[] buf = new byte[2048];
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                this.rc3.receive(p);
                write(1, Arrays.copyOf(buf, p.getLength()));
            }
        });
        hello();
        daemon("hub-usb-read", this::read);
    }

    synchronized void hello() throws IOException {
        if (this.helloSent) {
            return;
        }
        this.helloSent = true;
        write(0, Crypto.utf8("{\"protocol\":\"RCUSB1\",\"role\":\"bridge\",\"nonce\":\"" + this.nonce
                + "\",\"version\":\"1.1.0\",\"capabilities\":[\"rc3\",\"rc3-v4\",\"h264-annexb-channel\",\"records-stream\"]}"));
    }

    public synchronized void write(int channel, byte[] payload) throws IOException {
        this.out.write(ByteBuffer.allocate(12 + payload.length).put(MAGIC).put((byte) 1).put((byte) channel)
                .putShort((short) 0).putInt(payload.length).put(payload).array());
        this.out.flush();
    }

    void read() throws IOException {
        DataInputStream data = new DataInputStream(this.in);
        byte[] header = new byte[12];
        try {
            while (true) {
                data.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header);
                byte[] magic = new byte[4];
                h.get(magic);
                int version = h.get();
                int channel = h.get() & 255;
                int flags = h.getShort();
                int length = h.getInt();
                if (!Arrays.equals(magic, MAGIC) || version != 1 || flags != 0 || length < 0 || length > 65539) {
                    this.hub.log("USB bad frame header " + Crypto.hex(header));
                    return;
                }
                byte[] payload = new byte[length];
                data.readFully(payload);
                frame(channel, payload);
            }
        } finally {
            this.hub.log("USB link ended");
            close();
        }
    }

    void frame(int channel, byte[] payload) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        switch (channel) {
            case 0: {
                String json = new String(payload, StandardCharsets.UTF_8);
                this.hub.log("USB hello " + json);
                if (json.contains("\"protocol\":\"RCUSB1\"") && json.contains("\"role\":\"android\"")) {
                    this.phoneHello = json;
                    hello();
                }
                return;
            }
            case 1:
                this.rc3.send(new DatagramPacket(payload, payload.length, loopback, this.hub.socket.getLocalPort()));
                return;
            case 3: {
                Socket old = this.video;
                if (old != null) {
                    old.close();
                }
                Socket s = new Socket(loopback, this.hub.liveView.port);
                this.video = s;
                s.getOutputStream().write(payload);
                daemon("hub-usb-video", () -> {
                    byte[] buf = new byte[65536];
                    int n;
                    while ((n = s.getInputStream().read(buf)) >= 0) {
                        write(3, Arrays.copyOf(buf, n));
                    }
                });
                return;
            }
            case 4: {
                int id = (payload[0] & 255) << 8 | payload[1] & 255;
                int kind = payload[2];
                if (kind == 1) {
                    Socket s = new Socket(loopback, this.hub.records.port);
                    this.channels.put(id, s);
                    daemon("hub-usb-records", () -> {
                        byte[] buf = new byte[65536];
                        int n;
                        try {
                            while ((n = s.getInputStream().read(buf)) >= 0) {
                                write(4, stream(id, 2, buf, n));
                            }
                        } finally {
                            if (this.channels.remove(id, s)) {
                                write(4, stream(id, 3, buf, 0));
                            }
                            s.close();
                        }
                    });
                } else if (kind == 2) {
                    Socket s = this.channels.get(id);
                    if (s != null) {
                        s.getOutputStream().write(payload, 3, payload.length - 3);
                    }
                } else if (kind == 3) {
                    Socket s = this.channels.remove(id);
                    if (s != null) {
                        s.close();
                    }
                }
                return;
            }
            default:
                this.hub.log("USB frame on channel " + channel + " ignored");
        }
    }

    static byte[] stream(int id, int kind, byte[] data, int n) {
        return ByteBuffer.allocate(3 + n).putShort((short) id).put((byte) kind).put(data, 0, n).array();
    }

    public void close() {
        this.rc3.close();
        for (Socket s : this.channels.values()) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        try {
            if (this.video != null) {
                this.video.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    interface Body {
        void run() throws IOException;
    }

    static void daemon(String name, Body body) {
        Thread t = new Thread(() -> {
            try {
                body.run();
            } catch (IOException e) {
                // the descriptor or a socket closed
            }
        }, name);
        t.setDaemon(true);
        t.start();
    }
}
