package t;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.auth.SignedIn;
import app.records.RecordingPhase;
import app.records.RecordingState;
import app.screens.OnScreen;
import app.session.SessionPhase;

import camera.LinkedHub;

import com.obridex.velvevex.android.preview.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Recording on the PC through the view model's RecordController and its link to the hub stand-in (LinkedHub): start
 * sends mode 22 = 1 and the reply's record state moves STARTING to RECORDING; leaving the screen sends mode 22 = 0,
 * and the finalizing, then ready record moves it through FINISHING (STOPPING) to SAVED with the hub's record id. The
 * camera screen's REC button (HubActionRef 26, described Start recording) starts a record in a READY session (tracking
 * starts by itself once the hub reports a game) and a second tap (Stop recording) stops it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public final class RecordingTest {
    private LinkedHub link;
    private MainActivity activity;
    private final List<RecordingPhase> phases = new ArrayList<>();

    @After
    public void stop() {
        if (activity != null) {
            OnScreen.dispose(activity);
        }
        if (link != null) {
            link.close();
        }
    }

    /** Idles the main looper until the controller's state reaches the phase, noting each phase seen on the way. */
    private RecordingState waitFor(RecordingPhase phase) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            RecordingState state = link.vm.getRecordController().getState().getValue();
            if (phases.isEmpty() || phases.get(phases.size() - 1) != state.phase) {
                phases.add(state.phase);
            }
            if (state.phase == phase) {
                return state;
            }
            assertTrue(phase + " not reached: " + phases + " " + state.message, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void theCameraScreensRecButtonStartsARecordAndASecondTapStopsIt() throws Exception {
        SignedIn.putInPlaceOffline();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.idle();
        Path source = Files.createTempFile("source", ".mp4");
        Files.write(source, new byte[4096]);
        link = LinkedHub.link(activity.getTrackingViewModel(), 2, "record-source=" + source);
        OnScreen.idle();
        // Linked with a game, tracking starts by itself.
        for (int i = 0; i < 100 && link.vm.trackingStatus.getValue().phase != SessionPhase.READY; i++) {
            Thread.sleep(50);
            OnScreen.idle();
        }
        assertEquals(SessionPhase.READY, link.vm.trackingStatus.getValue().phase);

        OnScreen.tap(activity, "Start recording");
        waitFor(RecordingPhase.RECORDING);
        OnScreen.waitFor(activity, "Stop recording");
        OnScreen.tap(activity, "Stop recording");
        RecordingState saved = waitFor(RecordingPhase.SAVED);

        assertTrue(Files.exists(link.hub.records.folder.resolve(saved.savedRecordId + ".mp4")));
        List<String> lines = link.commands("mode=22 value=0.0", 1);
        int on = lines.indexOf("MODE mode=22 value=1.0");
        assertTrue(String.join("\n", lines), on >= 0 && lines.indexOf("MODE mode=22 value=0.0") > on);
    }

    @Test
    public void startAndStopWalkThroughTheStatesToASavedRecord() throws Exception {
        link = LinkedHub.start(2);
        Path source = Files.createTempFile("source", ".mp4");
        Files.write(source, new byte[2048]);
        link.hub.options.put("record-source", source.toString());
        RecordController controller = link.vm.getRecordController();

        controller.start();
        waitFor(RecordingPhase.RECORDING);
        link.vm.pauseTracking();
        RecordingState saved = waitFor(RecordingPhase.SAVED);

        assertEquals(List.of(RecordingPhase.STARTING, RecordingPhase.RECORDING, RecordingPhase.STOPPING, RecordingPhase.SAVED), phases);
        assertTrue(Files.exists(link.hub.records.folder.resolve(saved.savedRecordId + ".mp4")));
        List<String> lines = link.commands("mode=22 value=0.0", 1);
        int on = lines.indexOf("MODE mode=22 value=1.0");
        assertTrue(String.join("\n", lines), on >= 0 && lines.indexOf("MODE mode=22 value=0.0") > on);
    }
}
