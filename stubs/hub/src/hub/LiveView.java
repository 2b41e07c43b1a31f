package hub;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hub's live-view TCP server: checks the 44-byte hello "RLV4" | nonce (16) | counter (u64) | MAC16(deviceKey,
 * "liveview", nonce, counter) and then streams the H.264 Annex-B file, one access unit (AUD first) per frame
 * interval, from the start again at its end.
 */
public final class LiveView {
    public final HubStandIn hub;
    public final List<byte[]> accessUnits;
    public final int fps;
    public final Map<Socket, HubStandIn.Device> clients = new ConcurrentHashMap<>();
    public int port;

    public LiveView(HubStandIn hub, Path video, int fps) throws IOException {
        this.hub = hub;
        this.fps = Math.max(1, fps);
        this.accessUnits = video == null ? new ArrayList<>() : accessUnits(Files.readAllBytes(video));
    }

    public int listen(InetAddress bind, int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(bind, port), 4);
        this.port = server.getLocalPort();
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> serve(s), "hub-liveview").start();
                } catch (IOException e) {
                    this.hub.log("ERROR live view accept " + e);
                }
            }
        }, "hub-liveview-accept");
        t.setDaemon(true);
        t.start();
        return this.port;
    }

    public int streaming() {
        return this.clients.size();
    }

    /** Ends the streams of a device (VIDEO_STOP). */
    public void stopAll(HubStandIn.Device device) {
        for (Map.Entry<Socket, HubStandIn.Device> e : this.clients.entrySet()) {
            if (e.getValue() == device) {
                try {
                    e.getKey().close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
        }
    }

    void serve(Socket s) {
        String who = s.getInetAddress().getHostAddress() + ":" + s.getPort();
        try (s) {
            s.setSoTimeout(3000);
            s.setTcpNoDelay(true);
            byte[] hello = new byte[44];
            new DataInputStream(s.getInputStream()).readFully(hello);
            HubStandIn.Device device = check(hello);
            if (device == null) {
                this.hub.log("LIVEVIEW " + who + " hello refused");
                return;
            }
            this.hub.log("LIVEVIEW " + who + " hello accepted device=" + device.idHex() + ", streaming "
                    + this.accessUnits.size() + " access units at " + this.fps + " fps");
            if (this.accessUnits.isEmpty()) {
                return;
            }
            this.clients.put(s, device);
            OutputStream out = s.getOutputStream();
            long interval = 1_000_000_000L / this.fps;
            long next = System.nanoTime();
            long sent = 0;
            try {
                while (!s.isClosed()) {
                    out.write(this.accessUnits.get((int) (sent % this.accessUnits.size())));
                    out.flush();
                    sent++;
                    next += interval;
                    long wait = next - System.nanoTime();
                    if (wait > 0) {
                        Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                    }
                }
            } finally {
                this.clients.remove(s);
                this.hub.log("LIVEVIEW " + who + " ended after " + sent + " access units");
            }
        } catch (IOException | InterruptedException e) {
            this.hub.log("LIVEVIEW " + who + " closed: " + e.getMessage());
        }
    }

    /** The paired device whose key signs the hello, with a counter above the last hello of that nonce; else null. */
    HubStandIn.Device check(byte[] hello) {
        if (hello[0] != 'R' || hello[1] != 'L' || hello[2] != 'V' || hello[3] != '4') {
            return null;
        }
        byte[] nonce = Arrays.copyOfRange(hello, 4, 20);
        byte[] counter = Arrays.copyOfRange(hello, 20, 28);
        byte[] mac = Arrays.copyOfRange(hello, 28, 44);
        long value = ByteBuffer.wrap(counter).getLong();
        String nonceHex = Crypto.hex(nonce);
        HubStandIn.Session known = this.hub.sessions.get(nonceHex);
        List<HubStandIn.Device> candidates = known != null ? List.of(known.device) : this.hub.allDevices();
        for (HubStandIn.Device device : candidates) {
            if (Crypto.equal(Crypto.mac16(device.key, Crypto.utf8("liveview"), nonce, counter), mac)) {
                HubStandIn.Session session = this.hub.sessions.computeIfAbsent(nonceHex, k -> new HubStandIn.Session(device));
                synchronized (session) {
                    if (value <= session.lastHelloCounter) {
                        return null;
                    }
                    session.lastHelloCounter = value;
                }
                return device;
            }
        }
        return null;
    }

    /**
     * Splits an Annex-B stream into access units: a new unit begins at an AUD, at SPS/PPS/SEI after a slice, or at a
     * slice whose first_mb_in_slice is 0 after a slice. Each unit starts with an AUD (00 00 00 01 09 F0), added where
     * the file has none; every NAL gets a 4-byte start code.
     */
    static List<byte[]> accessUnits(byte[] data) {
        List<int[]> nals = new ArrayList<>();
        int i = 0;
        int start = -1;
        while (i + 3 <= data.length) {
            if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) {
                if (start >= 0) {
                    int end = i;
                    while (end > start && data[end - 1] == 0) {
                        end--;
                    }
                    nals.add(new int[]{start, end});
                }
                i += 3;
                start = i;
            } else {
                i++;
            }
        }
        if (start >= 0 && start < data.length) {
            nals.add(new int[]{start, data.length});
        }
        List<byte[]> units = new ArrayList<>();
        java.io.ByteArrayOutputStream au = new java.io.ByteArrayOutputStream();
        boolean hasSlice = false;
        boolean empty = true;
        for (int[] nal : nals) {
            if (nal[1] <= nal[0]) {
                continue;
            }
            int type = data[nal[0]] & 31;
            boolean slice = type == 1 || type == 5;
            boolean firstSlice = slice && nal[1] > nal[0] + 1 && (data[nal[0] + 1] & 0x80) != 0;
            boolean begins = type == 9 || (hasSlice && (type == 6 || type == 7 || type == 8 || firstSlice));
            if (begins && !empty) {
                units.add(au.toByteArray());
                au.reset();
                empty = true;
                hasSlice = false;
            }
            if (empty && type != 9) {
                au.write(new byte[]{0, 0, 0, 1, 9, (byte) 0xF0}, 0, 6);
            }
            au.write(new byte[]{0, 0, 0, 1}, 0, 4);
            au.write(data, nal[0], nal[1] - nal[0]);
            empty = false;
            hasSlice |= slice;
        }
        if (!empty) {
            units.add(au.toByteArray());
        }
        return units;
    }
}
