package app.camera.ui2;

import static app.screens.OnScreen.centre;
import static app.screens.OnScreen.drag;
import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.showing;
import static app.screens.OnScreen.tap;
import static app.screens.OnScreen.texts;
import static app.screens.OnScreen.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import app.auth.SignedIn;
import app.liveview.LiveViewController;
import app.liveview.LiveViewState2;
import app.screens.OnScreen;
import camera.LinkedHub;

import com.obridex.velvevex.android.preview.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The camera screen that MainActivity shows signed in (PreviewContent's CameraScreen over the first commit's
 * CameraContent), its view model linked to the hub stand-in (LinkedHub) with Assetto Corsa running: it shows the hub,
 * and what the screen shows reaches the hub: Recenter (HubActionRef 8), the live view's surface (the hub's video
 * decoded onto it), the freecam stick, the zoom swipe on the live view, a frame preset's select (mode 5) and Save (mode 7)
 * and the frame pad, and the replay bar. The settings sheet's Tracking Diagnostics opens the hint overlay; the
 * signed-in notice shows until its Dismiss. Stop Tracking stops the hub's video and
 * releases its keep-open; leaving the screen does so after the poses already queued.
 */
@RunWith(RobolectricTestRunner.class)
public final class CameraScreenTest {
    private LinkedHub link;
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        // Runs before any activity is built, so MainActivity starts signed in without ever
        // reaching a service.
        SignedIn.putInPlaceOffline();
    }

    @After
    public void clear() {
        // putInPlaceOffline set this property and leaves clearing it to the caller.
        System.clearProperty("velvevex.license.base-url");
        // Tests that fail before building an activity leave it null, so dispose is skipped for
        // them.
        if (activity != null) {
            OnScreen.dispose(activity);
        }
        if (link != null) {
            link.close();
        }
    }

    /** MainActivity linked to the hub stand-in running Assetto Corsa (with the stand-in's extra options). */
    private MainActivity linked(String... extra) throws Exception {
        // setup takes the activity through create, start and resume, so its content is composed
        // before the link.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Option 1 is passed along with any extra options, such as video= or state=replay.
        link = LinkedHub.link(activity.getTrackingViewModel(), 1, extra);
        // Running the looper again lets the screen show the linked hub before the test acts.
        idle();
        return activity;
    }

    /** Waits until the hub stand-in has received a command line starting with the prefix more often than before. */
    private void awaitCommand(String prefix, long before) throws Exception {
        long count = 0;
        // count keeps the last poll's value for the failure message; 100 polls of 50 ms allow
        // about 5 s.
        for (int i = 0; i < 100 && (count = link.commands(prefix, 0).stream().filter(l -> l.startsWith(prefix)).count()) <= before; i++) {
            Thread.sleep(50);
            idle();
        }
        // Requiring more than before means a line logged before the action cannot satisfy the
        // check.
        assertTrue(prefix + " in " + link.commands(prefix, 0), count > before);
    }

    /** How many command lines starting with the prefix the hub stand-in has received so far. */
    private long commandsStartingWith(String prefix) throws Exception {
        return link.commands(prefix, 0).stream().filter(l -> l.startsWith(prefix)).count();
    }

    @Test
    public void recenterTapReachesTheLinkedHub() throws Exception {
        MainActivity activity = linked();
        // The hub's own name followed by " · " must start some visible text, showing that the
        // screen lists the linked hub.
        String hub = link.vm.lastState.hubName + " · ";
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith(hub)));
        // Counted first so that an earlier recenter line cannot satisfy the wait.
        long before = commandsStartingWith("MODE mode=2 value=1.0");

        tap(activity, "Recenter camera");

        awaitCommand("MODE mode=2 value=1.0", before);
    }

    @Test
    public void theLiveViewSurfaceTakesTheHubsVideo() throws Exception {
        Path clip = Files.createTempFile("clip", ".h264");
        Files.write(clip, new byte[]{0, 0, 0, 1, 0x67, 1, 2, 3, 0, 0, 0, 1, 0x68, 4, 5, 0, 0, 0, 1, 0x65, (byte) 0x88, 9, 9,
                0, 0, 0, 1, 0x41, (byte) 0x9a, 7, 7});
        MainActivity activity = linked("video=" + clip);
        LiveViewController live = link.vm.getLiveView();

        // The screen's TextureView gets its surface when it is laid out; the controller decodes the hub's stream onto it.
        assertEquals(1, views(activity, android.view.TextureView.class).size());
        // Waits up to 10 s until releasedCount reaches 3 and the input rate is above zero, running
        // the looper between checks.
        for (int i = 0; i < 200 && (live.releasedCount.get() < 3 || live.state.getValue().inputFps <= 0); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(Files.readString(link.log), Files.readString(link.log).contains(" hello accepted "));
        assertTrue(live.releasedCount.get() >= 3);
        assertTrue(live.state.getValue().toString(), live.state.getValue().inputFps > 0);
        // Unrotated, the size shown is the decoded picture's, not turned on its side.
        LiveViewState2 state = live.state.getValue();
        // With no rotation, the display size must equal the width and height, e.g. 1280x720 both
        // ways rather than 720x1280.
        assertEquals(state.width + "x" + state.height, state.displayWidth + "x" + state.displayHeight);
    }

    @Test
    public void theFreecamStickMovesTheFreeCamera() throws Exception {
        MainActivity activity = linked();
        // Tapping Freecam first switches the mode, which brings up the stick labelled Move.
        tap(activity, "Freecam");
        long before = commandsStartingWith("FREECAM_MOVE");

        // The Move label sits inside the stick, and its parent is the pad, whose centre is where
        // the drag starts.
        float[] pad = centre((View) showing(activity, "Move").get(0).getParent());
        // A 40 px drag straight up from the pad's centre.
        drag(activity, pad[0], pad[1], pad[0], pad[1] - 40);

        awaitCommand("FREECAM_MOVE", before);
    }

    @Test
    public void aSwipeUpOnTheLiveViewZooms() throws Exception {
        MainActivity activity = linked();
        long before = commandsStartingWith("MODE mode=1 ");
        // The swipe below runs from 38% to 10% of the content height, an upward swipe above the
        // frame toolbar.
        View root = activity.findViewById(android.R.id.content);

        // Above the frame toolbar, where nothing but the live view's gesture layer takes touches.
        drag(activity, root.getWidth() / 2f, root.getHeight() * 0.38f, root.getWidth() / 2f, root.getHeight() * 0.1f);

        // A zoom line must follow the swipe even though no control was tapped.
        awaitCommand("MODE mode=1 ", before);
    }

    @Test
    public void theFramePresetsSelectAndSaveAndTheFramePadAdjustsTheFrame() throws Exception {
        MainActivity activity = linked();
        long before = commandsStartingWith("MODE mode=5 ");
        // Selecting the preset must send mode 5 before Save is tapped.
        tap(activity, "Wide camera preset");
        awaitCommand("MODE mode=5 ", before);
        tap(activity, "Save");
        // The save is awaited from 0 because no mode 7 line was sent earlier in this test.
        awaitCommand("MODE mode=7 ", 0);

        // LOOK lines are counted before the drag, since the presets may already have sent some.
        long looks = commandsStartingWith("LOOK ");
        float[] pad = centre(showing(activity, "Drag to adjust the frame").get(0));
        // The drag goes 30 px right and 10 px up from the pad's centre.
        drag(activity, pad[0], pad[1], pad[0] + 30, pad[1] - 10);
        awaitCommand("LOOK ", looks);
    }

    @Test
    public void theReplayBarPausesAndSeeks() throws Exception {
        MainActivity activity = linked("state=replay");

        tap(activity, "Pause");
        awaitCommand("MODE mode=14 ", 0);
        // +15 seeks forward and goes out as mode 10.
        tap(activity, "+15");
        awaitCommand("MODE mode=10 ", 0);
        SeekBar position = views(activity, SeekBar.class).get(0);
        float[] at = centre(position);
        // Drags from a quarter of the width left of centre to a quarter right, along the seek
        // bar's middle; the change goes out as mode 11.
        drag(activity, at[0] - position.getWidth() / 4f, at[1], at[0] + position.getWidth() / 4f, at[1]);
        awaitCommand("MODE mode=11 ", 0);
    }

    /** MainActivity linked to the stand-in, its rotation sensor's poses flowing to the hub through the keep-open. */
    private ActivityController<MainActivity> streaming() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The rotation-vector sensor is added before the activity is built, so the app finds it
        // when it registers for events.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        idle();
        link = LinkedHub.link(activity.getTrackingViewModel(), 2);
        // Rotation-only pose mode lets the rotation vector alone drive the poses.
        link.vm.setPoseMode(tracking.pose.ConfigRef.IMU_ROTATION_ONLY);
        // The link's knocks (every 3 s while it looks for hubs) bring the hub's name, which the link takes in; the
        // stop's end of discovery drops that name again. Linked with a game, tracking starts by itself.
        for (int i = 0; i < 100 && link.vm.hubConnection.knockNames.isEmpty(); i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 300 && !link.received().contains("KEEP_OPEN on=1"); i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)).setValues(new float[]{0, 0, 0, 1})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            idle();
        }
        return screen;
    }

    @Test
    public void stopTrackingStopsTheHubsVideoAndReleasesItsKeepOpen() throws Exception {
        streaming();
        // Stopped while the link's next knock waits for answers (the link's work thread is busy for 700 ms). The
        // camera content hands Stop Tracking (HubActionRef 7) to the settings sheet, which places no control for it:
        // the handler that PreviewContent binds is run as the sheet would.
        long knocks = knocks();
        // Spins until the knock count changes, so the stop arrives while the link's work thread is
        // busy with that knock.
        while (knocks() == knocks) {
            Thread.sleep(10);
        }
        // The Stop Tracking handler, built as the screen binds it and run directly.
        new app.browser.HubActionRef(0, link.vm, app.session.TrackingViewModel.class, "stopTracking", "stopTracking()V", 0, 0, 7)
                .invoke();
        idle();

        List<String> lines = receivedUntilRelease();
        // The log must end with the video stop followed by three keep-open releases, with nothing
        // after them.
        assertEquals(List.of("VIDEO_STOP ", "KEEP_OPEN on=0", "KEEP_OPEN on=0", "KEEP_OPEN on=0"),
                lines.subList(lines.size() - 4, lines.size()));
    }

    @Test
    public void leavingTheScreenReleasesTheKeepOpenAfterThePosesAlreadyQueued() throws Exception {
        ActivityController<MainActivity> screen = streaming();
        // A pose queued behind a slow send (1 s) goes out before the release, which it is not to re-open.
        app.hub2.HubClient hub = link.vm.hubConnection;
        hub.executor.execute(() -> java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L));
        // The tracker's latest pose becomes the current pose, giving the queued worker something
        // to send.
        hub.currentPose.set(link.vm.tracker().pose.getValue());
        hub.executor.execute(new app.hub2.HubWorker(hub, 5));
        screen.pause();
        // Submitting an empty task and waiting on it blocks until the tasks queued before it have
        // run.
        hub.executor.submit(() -> null).get();

        List<String> lines = receivedUntilRelease();
        // The log must still end with the three releases, so the queued pose did not go out after
        // them and open the stream again.
        assertEquals(List.of("KEEP_OPEN on=0", "KEEP_OPEN on=0", "KEEP_OPEN on=0"), lines.subList(lines.size() - 3, lines.size()));
    }

    /** What the hub stand-in received, once its last lines are the keep-open release's burst of three (or 2 s have passed). */
    private List<String> receivedUntilRelease() throws Exception {
        List<String> lines = link.received();
        // Reads every 50 ms for up to 2 s, comparing only the last three lines with three
        // releases.
        for (int i = 0; i < 40 && !lines.subList(lines.size() - 3, lines.size()).equals(java.util.Collections.nCopies(3, "KEEP_OPEN on=0")); i++) {
            Thread.sleep(50);
            lines = link.received();
        }
        return lines;
    }

    private long knocks() throws java.io.IOException {
        return java.nio.file.Files.readAllLines(link.log).stream().filter(l -> l.contains(" KNOCK ")).count();
    }

    @Test
    public void theSignedInNoticeShowsOverTheScreenUntilDismissed() {
        // Signed in with the licence service unreachable, the session's notice says so.
        String notice = "License verification is temporarily unavailable. VelveVex remains active and will retry automatically.";
        // The session put in place by signIn restores with the service down, which produces the
        // notice checked below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(texts(activity).toString(), texts(activity).contains(notice));

        // After Dismiss the notice must be gone from every visible text.
        tap(activity, "Dismiss");
        assertTrue(texts(activity).toString(), !texts(activity).contains(notice));
    }

    @Test
    public void trackingDiagnosticsInTheSettingsSheetOpensOverTheScreenAndStartsADriftMeasurement() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        // Opens the settings sheet first, because Tracking Diagnostics is an entry inside it.
        tap(activity, "Settings");
        tap(activity, "Tracking Diagnostics");
        // These labels appear only once the diagnostics overlay is showing.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Pose mode", "ARCore", "IMU",
                "Reset IMU comparison", "Drift measurement", "Start drift measurement")));

        tap(activity, "Start drift measurement");
        // Starting the measurement turns drift on in the view model, and the button then reads
        // Stop.
        assertTrue(activity.getTrackingViewModel().getDriftEnabled());
        assertTrue(texts(activity).toString(), texts(activity).contains("Stop"));
    }
}
