package camera;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.hub2.HubClient;
import app.liveview.LiveViewController;
import app.pairing.PairingConfig;
import app.session.TrackingViewModel;

import codec.PairingCodes;

import hub.HubStandIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The hub stand-in on loopback and the app's view model, whose hub link pairs with it through HubClient.startPairing
 * with the addresses as a QR code's config carries them (the private-address rule applies where the QR text is read,
 * before the config is made), then links as the view model starts it (refresh, resumeVideo), or as the app's start does.
 */
public final class LinkedHub {
    static final String CODE = "7K3M-9QXD-4T2B-8VWC";
    public HubStandIn hub;
    public Path log;
    public TrackingViewModel vm;

    /** Starts the stand-in reporting the game code (and any extra "name=value" options) and the view model, and waits until the link reports that game. */
    public static LinkedHub start(int game, String... extra) throws Exception {
        // The session must be in place before the view model is built.
        app.auth.SignedIn.putInPlace();
        return link(new TrackingViewModel(RuntimeEnvironment.getApplication()), game, extra);
    }

    /** The same with a view model the test has (e.g. the activity's). */
    public static LinkedHub link(TrackingViewModel vm, int game, String... extra) throws Exception {
        LinkedHub h = pair(vm, game, extra);
        vm.hubConnection.refresh();
        vm.hubConnection.resumeVideo();
        // refresh and resumeVideo are only requests, so the return waits for the link to report
        // the game.
        return h.waitForGame(game);
    }

    /** Starts the stand-in and has the view model's hub link pair with it as a scanned QR code does; nothing more. */
    public static LinkedHub pair(TrackingViewModel vm, int game, String... extra) throws Exception {
        // The screen's live view re-posts a frame callback on every frame (its stabilisation): with Robolectric's
        // default Choreographer, each frame advances the clock at once and idling never ends; paused, frames come as
        // the clock advances (OnScreen.idle).
        ShadowChoreographer.setPaused(true);
        LinkedHub h = new LinkedHub();
        h.log = Files.createTempFile("hub", ".log");
        Map<String, String> o = new HashMap<>();
        // Every port is 0, so the OS chooses. Only the control port is read back, from socket,
        // because it is the only one the pairing config needs.
        for (String kv : new String[]{"bind=127.0.0.1", "port=0", "video-port=0", "http-port=0", "code=" + CODE,
                "game=" + game, "log=" + h.log, "records=" + Files.createTempDirectory("records")}) {
            // Splits at the first '=', so a value that contains '=' stays whole; for example,
            // "a=b=c" becomes key "a" and value "b=c".
            o.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        // Extras are put after the defaults, so an extra with the same name replaces a default. An
        // extra can also add a new option, as MainActivityTest's "record-source=..." does.
        for (String kv : extra) {
            o.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        h.hub = new HubStandIn(o);
        // hub.start() blocks while it serves, so it runs on its own thread. Making the thread a
        // daemon keeps it from holding the JVM open.
        Thread t = new Thread(() -> {
            try {
                h.hub.start();
            } catch (Exception e) {
                // the socket closed at the end of the test
            }
        });
        t.setDaemon(true);
        t.start();
        while (h.hub.socket == null) {
            Thread.sleep(20);
        }
        h.vm = vm;
        HubClient client = h.vm.hubConnection;
        client.startPairing(PairingCodes.decode(CODE),
                new PairingConfig(null, null, List.of("127.0.0.1"), h.hub.socket.getLocalPort()));
        return h;
    }

    /** Waits until the link reports the game. */
    public LinkedHub waitForGame(int game) throws Exception {
        // Deadline of 10 s. The assertion message carries hubConnection.state so that a timeout
        // shows how far the link got.
        long end = System.currentTimeMillis() + 10_000;
        // Both conditions must hold: the UI reports the hub as connected, and the overlay's title
        // is the very object HubClient.gameFor returns for this game (== compares references).
        while (!(this.vm.uiState.getValue().hubConnected && this.vm.overlay.gameTitle == HubClient.gameFor(game))) {
            assertTrue("no link: " + this.vm.hubConnection.state, System.currentTimeMillis() < end);
            // Lets the main looper deliver the state updates that the link's threads posted.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return this;
    }

    public void close() {
        this.vm.hubConnection.disconnect();
        this.hub.socket.close();
    }

    /** The stand-in's command lines (no ping, identity or keep-open; "CMD 0x.." and the device tag dropped), once the marker has come n times. */
    public List<String> commands(String marker, int n) throws Exception {
        // Rereads the whole log every 50 ms. After 5 s it returns whatever it has, even with fewer
        // than n markers, so callers assert on the contents.
        long end = System.currentTimeMillis() + 5_000;
        while (true) {
            List<String> lines = new ArrayList<>();
            int seen = 0;
            for (String line : Files.readAllLines(this.log, StandardCharsets.UTF_8)) {
                int cmd = line.indexOf(" CMD 0x");
                if (cmd >= 0 && !line.matches(".*(PING|IDENTITY|KEEP_OPEN).*")) {
                    // Skips " CMD 0x", the two hex digits and the space (10 characters), then
                    // drops the device, sequence and counter fields. For example, " CMD 0x04 PING"
                    // becomes "PING", and a mode line becomes "MODE mode=22 value=0.0".
                    String s = line.substring(cmd + 10).replaceAll("dev=\\S+ seq=\\d+ ctr=\\d+ ", "");
                    lines.add(s);
                    // Counts the lines that end with the marker. Counting per pass means the same
                    // marker sent twice counts twice.
                    seen += s.endsWith(marker) ? 1 : 0;
                }
            }
            if (seen >= n || System.currentTimeMillis() > end) {
                return lines;
            }
            Thread.sleep(50);
        }
    }

    /** What the stand-in received, in order: its pose and command lines (no ping or identity; "CMD 0x.." and the device tag dropped). */
    public List<String> received() throws Exception {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(this.log, StandardCharsets.UTF_8)) {
            // Keeps lines whose second token is POSE or a CMD with two hex digits. The first
            // replaceAll drops the leading token and any "CMD 0x.. " prefix, so pose lines stay
            // "POSE ...". Unlike commands, KEEP_OPEN lines are kept.
            if (line.matches("\\S+ (POSE|CMD 0x..) .*") && !line.matches(".*(PING|IDENTITY).*")) {
                lines.add(line.replaceAll("^\\S+ (CMD 0x.. )?", "").replaceAll("dev=\\S+ seq=\\d+ ctr=\\d+ ", ""));
            }
        }
        return lines;
    }

    /** The tracking session started as the screen's attach and resume start it (the view model then opens the live view to the hub's video), then a 640x360 surface. */
    public static LiveViewController startLiveView(TrackingViewModel vm) {
        // attached is set before the resume, in the same order as the screen's attach and resume.
        vm.attached = true;
        vm.resumeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        LiveViewController live = vm.getLiveView();
        // Gives the controller a surface and a 640x360 size to render the decoded video into.
        live.setSurface(new Surface(new SurfaceTexture(0)), 640, 360);
        return live;
    }
}
