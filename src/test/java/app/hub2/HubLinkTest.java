package app.hub2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.browser.CameraCommandHandler;
import app.camera.capture.SessionStore;
import app.liveview.LiveViewController;
import app.session.TrackingViewModel;
import app.usb.UsbHubEndpoint;
import app.usb.UsbHubManager;

import camera.LinkedHub;

import hub.HubStandIn;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velvevex.state.Game;

/**
 * The hub link and the live view through the view model's HubClient, with the PC hub stand-in on loopback. The app
 * takes hubs from mDNS or a QR code only on private LAN addresses; its one loopback route is the USB bridge's
 * endpoint (UsbHubManager.hubConfig), so the tests publish it there, with two small relays standing for the
 * phone-side USB bridge: they take the 16-byte USB key off what the app sends and pass the rest on to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class HubLinkTest {
    private static final String CODE = "7K3M-9QXD-2H5R-T8WN";
    /**
     * The hub id the tests expect the view model to hold once pairing succeeds.
     */
    private static final String HUB_ID = "a1b2c3d4e5f60718";
    /**
     * Sixteen bytes, the same count both relays strip before passing traffic on; it goes into the
     * endpoint's SessionStore.
     */
    private static final byte[] USB_KEY = "0123456789abcdef".getBytes();
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private Path dir;
    private HubStandIn hub;
    private TrackingViewModel vm;
    private HubClient client;

    @Before
    public void startHub() throws Exception {
        app.auth.SignedIn.putInPlace();
        dir = Files.createTempDirectory("hub");
        byte[] clip = {0, 0, 0, 1, 0x67, 1, 2, 3, 0, 0, 0, 1, 0x68, 4, 5, 0, 0, 0, 1, 0x65, (byte) 0x88, 9, 9,
                0, 0, 0, 1, 0x41, (byte) 0x9a, 7, 7};
        Files.write(dir.resolve("clip.h264"), clip);
        // Every port "0" lets the OS pick a free port; the real ports are read afterwards from
        // hub.socket, hub.liveView.port and hub.records.port.
        hub = new HubStandIn(Map.of("bind", "127.0.0.1", "port", "0", "video-port", "0", "http-port", "0", "code", CODE,
                "game", "2", "records", dir.resolve("rec").toString(), "log", dir.resolve("hub.log").toString(),
                "video", dir.resolve("clip.h264").toString()));
        daemon(hub::start);
        await(() -> hub.socket != null);
        UsbHubManager.hubConfig.setValue(new UsbHubEndpoint(udpRelay(hub.socket.getLocalPort()),
                tcpRelay(hub.liveView.port), hub.records.port, new SessionStore(USB_KEY)));
        vm = new TrackingViewModel(RuntimeEnvironment.getApplication());
        client = vm.getHubClient();
        client.refresh();
        // Every test depends on the client having taken the published endpoint, shown by
        // loopbackTarget being set.
        await(() -> client.loopbackTarget != null);
    }

    @After
    public void stopHub() {
        client.disconnect();
        // hubConfig is static, so it is cleared here to keep this endpoint from reaching the next
        // test's view model.
        UsbHubManager.hubConfig.setValue(null);
        // The relay sockets and their daemon threads are left open; they cannot keep the JVM
        // alive.
        hub.socket.close();
    }

    @Test
    public void aTypedCodePairsAndAWrongOneIsRefusedWithTheAppsMessage() throws Exception {
        // This code differs from CODE only in its last character, so pairing must fail and show
        // the app's own error text.
        new CameraCommandHandler(2, vm).g("7K3M-9QXD-2H5R-T8WM");
        await(() -> vm.getCurrentHubState().pairing.error != null);
        assertEquals("Wrong or expired code", vm.getCurrentHubState().pairing.error);
        // The refused attempt must leave no hub paired before the right code is tried.
        assertTrue(vm.getCurrentHubState().pairedHubIds.isEmpty());

        pairByCode();
        assertEquals(HUB_ID, vm.getCurrentHubState().pairing.pairedHubId);
    }

    @Test
    public void theQrTextPairsWithTheHubItNames() throws Exception {
        new CameraCommandHandler(3, vm).g("velvevex-pair:2?k=" + CODE + "&h=" + HUB_ID + "&p=9050");
        // The QR text carries the code as k and the hub id as h; the await ends once that id is
        // among the paired hubs.
        await(() -> vm.getCurrentHubState().pairedHubIds.contains(HUB_ID));
        assertEquals(HUB_ID, vm.getCurrentHubState().pairing.pairedHubId);
    }

    @Test
    public void theKeepAliveShowsTheHubsGameAndConnectionAndForgettingThePcClearsIt() throws Exception {
        pairByCode();
        // Both conditions are polled together, because the connection flag and the game can arrive
        // in separate state updates.
        await(() -> vm.getCurrentHubState().connected && vm.getCurrentHubState().game == Game.BEAM_NG);
        assertEquals(HubPhase.CONNECTED, vm.getCurrentHubState().hubPhase);
        // The video port in the hub state must be the one held in the client's loopback target.
        assertEquals(client.loopbackTarget.videoPort, vm.getCurrentHubState().videoPort);

        // Given the hub id, this command must clear the pairing and every field checked below.
        new CameraCommandHandler(4, vm).g(HUB_ID);
        await(() -> vm.getCurrentHubState().pairedHubIds.isEmpty());
        assertEquals(HubPhase.UNPAIRED, vm.getCurrentHubState().hubPhase);
        assertTrue(!vm.getCurrentHubState().connected);
        // The pairing screen no longer shows the PC, and the camera screen names none.
        assertNull(vm.getCurrentHubState().pairing.pairedHubId);
        assertNull(vm.getCurrentHubState().hubName);
    }

    @Test
    public void theLiveViewHelloIsAcceptedAndAccessUnitsReachTheDecoderAWrongKeyIsRefusedAndStopEndsTheStream() throws Exception {
        pairByCode();
        await(() -> vm.getCurrentHubState().connected);
        client.resumeVideo();
        byte[] hello = client.liveViewHandshake();
        // Flipping the lowest bit of the hello's last byte spoils it while leaving its length
        // unchanged.
        hello[hello.length - 1] ^= 1;
        try (Socket s = new Socket(LOOPBACK, hub.liveView.port)) {
            s.getOutputStream().write(hello, 16, 44);
            assertEquals(-1, s.getInputStream().read());
        }

        // This stream does go through the relay. It counts as working once at least three units
        // are released and the pipeline holds SPS bytes.
        LiveViewController live = LinkedHub.startLiveView(vm);
        await(() -> live.releasedCount.get() >= 3);
        await(() -> live.pipeline.spsBytes != null);
        // Exactly one stream: the refused hello above must not count as streaming.
        assertEquals(1, hub.liveView.streaming());

        client.stopVideo();
        await(() -> hub.liveView.streaming() == 0);
    }

    @Test
    public void the60FpsAndFrameGenerationSettingsEachSendTheStreamConfigTheirCodeBuilds() throws Exception {
        // The game on the PC uses frame generation; with the app's defaults (60 fps, frame-generation frames on)
        // the notice shows and the stream config carries the flag.
        hub.state.add("framegen");
        pairByCode();
        await(() -> vm.getFrameGenerationNoticeState().getValue());
        client.resumeVideo();
        LinkedHub.startLiveView(vm);
        // Lines are matched with endsWith because each logged line starts with other text.
        await(() -> lastStreamConfig().endsWith(" width=640 height=360 fps=60 q=0.50 flag=1"));

        // Command 27 turned off drops the stream to 30 fps and removes the flag; turned back on it
        // restores both.
        new CameraCommandHandler(27, vm).g(false);
        await(() -> lastStreamConfig().endsWith(" width=640 height=360 fps=30 q=0.50"));
        new CameraCommandHandler(27, vm).g(true);
        await(() -> lastStreamConfig().endsWith(" fps=60 q=0.50 flag=1"));

        // Command 28 turned off removes only the flag, keeping 60 fps, and the notice must hide.
        new CameraCommandHandler(28, vm).g(false);
        await(() -> lastStreamConfig().endsWith(" fps=60 q=0.50") && !vm.getFrameGenerationNoticeState().getValue());
    }

    /** The stand-in's last logged 0x02 STREAM_CONFIG line, or "". */
    private String lastStreamConfig() {
        try {
            // reduce keeps the last matching line; with none the result is "", which fails
            // endsWith, so await keeps polling.
            return Files.readAllLines(dir.resolve("hub.log")).stream().filter(l -> l.contains("STREAM_CONFIG"))
                    .reduce("", (a, b) -> b);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UDP: each app socket gets its own socket towards the hub, whose replies go back to that app socket. */
    private static int udpRelay(int hubPort) throws Exception {
        DatagramSocket in = new DatagramSocket(0, LOOPBACK);
        // Outgoing sockets are keyed by the app socket's source port; the map is concurrent
        // because the receive thread fills it.
        Map<Integer, DatagramSocket> out = new ConcurrentHashMap<>();
        daemon(() -> {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
                in.receive(p);
                int app = p.getPort();
                // The hub-side socket is created on the first packet from each app port, so the
                // hub's replies can be routed back to that port.
                DatagramSocket o = out.computeIfAbsent(app, k -> open(in, app));
                // The first 16 bytes, where the USB key sits, are dropped; for example, a 100-byte
                // datagram reaches the hub as 84 bytes.
                o.send(new DatagramPacket(p.getData(), 16, p.getLength() - 16, LOOPBACK, hubPort));
            }
        });
        return in.getLocalPort();
    }

    private static DatagramSocket open(DatagramSocket in, int app) {
        try {
            DatagramSocket o = new DatagramSocket(0, LOOPBACK);
            daemon(() -> {
                while (true) {
                    DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
                    o.receive(p);
                    // Replies go back unchanged, with no key added, to the app port this socket
                    // was opened for.
                    in.send(new DatagramPacket(p.getData(), p.getLength(), LOOPBACK, app));
                }
            });
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** TCP: the USB key is read off, then both directions are copied. */
    private static int tcpRelay(int hubPort) throws Exception {
        // Backlog 4, bound to loopback only, with a port chosen by the OS.
        ServerSocket server = new ServerSocket(0, 4, LOOPBACK);
        daemon(() -> {
            while (true) {
                Socket app = server.accept();
                // The key is read on the accept thread, so the next connection is accepted only
                // after this one has sent its 16 bytes.
                app.getInputStream().readNBytes(16);
                Socket hubSide = new Socket(LOOPBACK, hubPort);
                // One copier per direction; each ends when its source stream closes or fails.
                daemon(() -> app.getInputStream().transferTo(hubSide.getOutputStream()));
                daemon(() -> hubSide.getInputStream().transferTo(app.getOutputStream()));
            }
        });
        return server.getLocalPort();
    }

    interface Body {
        void run() throws Exception;
    }

    private static void daemon(Body body) {
        // Any exception, including one from a closed socket, ends the thread without a trace.
        Thread t = new Thread(() -> { try { body.run(); } catch (Exception e) { /* closed */ } });
        t.setDaemon(true);
        t.start();
    }

    private void pairByCode() throws Exception {
        // Command 2 with the right code; pairing counts as done once the hub id is among the
        // paired hubs.
        new CameraCommandHandler(2, vm).g(CODE);
        await(() -> vm.getCurrentHubState().pairedHubIds.contains(HUB_ID));
    }

    /** Lets the main looper run (the view model's state collector) until the condition holds, at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A deadline 10 s ahead, in nanoseconds.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
