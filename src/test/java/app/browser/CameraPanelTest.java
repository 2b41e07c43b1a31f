package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.session.TrackingViewModel;

import camera.CameraControlState;
import camera.CameraEvent;
import camera.LinkedHub;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import velvevex.state.CameraAction;
import velvevex.state.CameraMode;

/**
 * The camera panel's handlers as the preview screen binds them to the view model (PreviewContent), each sending the
 * packet its code builds to the hub stand-in (LinkedHub, BeamNG running), checked as the stand-in logs mode and value.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public final class CameraPanelTest {
    private LinkedHub link;

    @Before
    public void start() throws Exception {
        link = LinkedHub.start(2);
    }

    @After
    public void stop() {
        link.close();
    }

    /** Replay: pause toggles (mode 14), seek is clamped to +-600 s (mode 10), seek to a fraction to 0..1 (mode 11). */
    @Test
    public void replayControlsSendPauseSeekAndFraction() throws Exception {
        // Two presses: the first pauses with value 1 and the second resumes with value 0, so the 0
        // must come after the 1.
        new HubActionRef(13, link.vm).invoke();
        new HubActionRef(13, link.vm).invoke();
        // -750 s lies beyond the -600 limit and goes out as -600.
        new CameraCommandHandler(25, link.vm).g(-750f);
        // A fraction of 1.5 is above 1 and goes out as 1.0.
        new CameraCommandHandler2(2, link.vm).g(1.5f);
        // The fraction is the last command sent, so the log is read once it shows up.
        List<String> lines = link.commands("MODE mode=11 value=1.0", 1);
        String all = String.join("\n", lines);
        int pause = lines.indexOf("MODE mode=14 value=1.0");
        // indexOf finds the first line of each; the resume must follow the first pause.
        assertTrue(all, pause >= 0 && lines.indexOf("MODE mode=14 value=0.0") > pause);
        assertTrue(all, lines.contains("MODE mode=10 value=-600.0"));
        assertTrue(all, lines.contains("MODE mode=11 value=1.0"));
    }

    /**
     * Freecam joystick: a held stick repeats its 0x06 every 33 ms, the release sends a zero 0x06 and the repeats end;
     * the yaw delta goes as mode 6 clamped to +-8, a delta within 0.001 of zero is dropped.
     */
    @Test
    public void heldJoystickRepeatsUntilReleasedAndYawIsClamped() throws Exception {
        // The mode is set on the overlay directly, bypassing the view model's mode switch and its
        // checks.
        link.vm.overlay.setMode(CameraMode.FREECAM);
        // 0.0005 is within 0.001 of zero, so no mode 6 line is sent for it.
        new CameraCommandHandler(18, link.vm).g(0.0005f);
        // 12 is beyond 8 and goes out as 8, the only mode 6 line the test expects.
        new CameraCommandHandler(18, link.vm).g(12f);
        // A function reference bound to sendFreecamMove acts as the stick; c takes x, y and z.
        RotationVectorFunction stick = new RotationVectorFunction(3, link.vm, TrackingViewModel.class, "sendFreecamMove", "", 0, 0, 0);
        // A stick x of 1 arrives as x -1, so the handler flips that axis.
        String held = "FREECAM_MOVE x=-1.000 y=0.000 z=0.000";
        String zero = "FREECAM_MOVE x=0.000 y=0.000 z=0.000";
        stick.c(1f, 0f, 0f);
        // 330 ms covers about ten 33 ms repeats; the assertion asks for only 4 to allow for
        // scheduling delays.
        Thread.sleep(330);
        stick.c(0f, 0f, 0f);
        List<String> lines = link.commands(zero, 1);
        int repeats = Collections.frequency(lines, held);
        String all = String.join("\n", lines);
        // The zero move must be the last move line, after every held one.
        assertTrue(all, repeats >= 4 && lines.lastIndexOf(zero) > lines.lastIndexOf(held));
        // After 200 ms more, the held count must not grow, which shows the repeats stopped at the
        // release.
        Thread.sleep(200);
        lines = link.commands(zero, 1);
        assertEquals(repeats, Collections.frequency(lines, held));
        // The dropped 0.0005 delta and the clamped 12 together must leave exactly one mode 6 line.
        assertEquals(all, 1, lines.stream().filter(l -> l.startsWith("MODE mode=6 ")).count());
        assertTrue(all, lines.contains("MODE mode=6 value=8.0"));
    }

    /**
     * Zoom (mode 1, clamped to 0..1), a selected preset (mode 5) saved as the preset in use (mode 7), and the
     * "Adjust Preset" sliders (0x09, each axis clamped to +-1).
     */
    @Test
    public void zoomPresetSaveAndAdjustReachTheHub() throws Exception {
        // 1.4 is above 1 and goes out as zoom 1.0.
        new CameraCommandHandler(16, link.vm).g(1.4f);
        // The WIDE preset goes out as mode 5 with value 0.
        new CameraCommandHandler(17, link.vm).g(CameraEvent.WIDE);
        // Kind 12 saves the selected preset; its mode 7 line must follow the select line.
        new HubActionRef(12, link.vm).invoke();
        // The axes 1.7 and -3 clamp to 1 and -1; 0.25 is in range and is sent unchanged.
        new RotationVectorFunction(3, link.vm, TrackingViewModel.class, "sendFrameAdjustment", "", 0, 0, 1).c(1.7f, -3f, 0.25f);
        List<String> lines = link.commands("LOOK x=1.000 y=-1.000 z=0.250", 1);
        String all = String.join("\n", lines);
        assertTrue(all, lines.contains("MODE mode=1 value=1.0"));
        int select = lines.indexOf("MODE mode=5 value=0.0");
        assertTrue(all, select >= 0 && lines.indexOf("MODE mode=7 value=0.0") > select);
        assertTrue(all, lines.contains("LOOK x=1.000 y=-1.000 z=0.250"));
    }

    /**
     * Freecam cinematic settings: each switch is kept in prefs velvevex_camera and the bitmask goes out as mode 15
     * (1 ignore ground height, 2 lock direction, 4 automatic stand-up); the speed slider is stored clamped to 0..1.
     */
    @Test
    public void cinematicSettingsAreKeptInPrefsAndSent() throws Exception {
        // Kind 21 turns on ignore ground height. With automatic stand-up on by default, the mask
        // becomes 1 + 4 = 5.
        new CameraCommandHandler(21, link.vm).g(true);
        // Kind 22 adds lock direction: 5 + 2 = 7.
        new CameraCommandHandler(22, link.vm).g(true);
        // Kind 20 with false drops automatic stand-up: 7 - 4 = 3, the last mask sent.
        new CameraCommandHandler(20, link.vm).g(false);
        // A speed of 1.4 is stored clamped to 1.0.
        new CameraCommandHandler(23, link.vm).g(1.4f);
        List<String> lines = link.commands("MODE mode=15 value=3.0", 1);
        String all = String.join("\n", lines);
        int ignore = lines.indexOf("MODE mode=15 value=5.0");
        int lock = lines.indexOf("MODE mode=15 value=7.0");
        // The three masks must appear in the order the switches were changed.
        assertTrue(all, ignore >= 0 && lock > ignore && lines.indexOf("MODE mode=15 value=3.0") > lock);
        // Mode 0 is Context.MODE_PRIVATE, opening the same preference file the handlers write.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("velvevex_camera", 0);
        assertTrue(prefs.getBoolean("ignore_ground_height", false));
        assertTrue(prefs.getBoolean("lock_movement_direction", false));
        // The getter's default of true means only a stored false can pass this check.
        assertFalse(prefs.getBoolean("automatic_stand_up", true));
        assertEquals(1.0f, prefs.getFloat("movement_speed", 0f), 0f);
    }

    /**
     * Camera actions through performCameraAction (handler 15) from the default prefs: FOCUS turns depth of field off
     * (19, 18, then 17 = 0), STABILIZE turns it off (16 = 0), STEADY (24) and HIGH_SPEED (25) turn on, DRONE sends
     * the settings bitmask with drone ready (15 = 4 + 8), RUN (no blend 23, as the hub reports a run speed) hides the drone and
     * sends the bitmask without it (15 = 4); AIM sends nothing while the hub has not reported it available; RETICLE and GRID
     * only flip their state; FRAME, REPLAY and WALKING fall through (the screen routes REPLAY and WALKING to the
     * player mode).
     */
    @Test
    public void eachCameraActionSendsThePacketItsCodeBuilds() throws Exception {
        // Actions missing from this map must send nothing at all.
        Map<CameraAction, List<String>> sent = Map.of(
                CameraAction.FOCUS, List.of("MODE mode=19 value=0.0", "MODE mode=18 value=0.0", "MODE mode=17 value=0.0"),
                CameraAction.STABILIZE, List.of("MODE mode=16 value=0.0"),
                CameraAction.STEADY, List.of("MODE mode=24 value=1.0"),
                CameraAction.DRONE, List.of("MODE mode=15 value=12.0"),
                CameraAction.RUN, List.of("MODE mode=15 value=4.0"),
                CameraAction.HIGH_SPEED, List.of("MODE mode=25 value=1.0"));
        // Lines already logged are counted first, so each action's lines are compared on their
        // own.
        int before = link.commands("", 0).size();
        for (CameraAction action : CameraAction.values()) {
            // The state before the action is kept to see which visibility flags the action
            // flipped.
            CameraControlState was = link.vm.overlay.state.getValue();
            new CameraCommandHandler(15, link.vm).g(action);
            List<String> want = sent.getOrDefault(action, List.of());
            // With nothing to wait for, the sleep gives any unexpected packet time to arrive
            // before the log is read.
            if (want.isEmpty()) {
                Thread.sleep(200);
            }
            // Waits for the action's last expected line, or reads the log at once when nothing is
            // expected.
            List<String> lines = link.commands(want.isEmpty() ? "" : want.get(want.size() - 1), want.isEmpty() ? 0 : 1);
            // The new lines must equal the list exactly and in order, so an extra or missing
            // packet fails under the action's name.
            assertEquals(action.name(), want, lines.subList(before, lines.size()));
            // The next action's lines start after everything logged so far.
            before = lines.size();
            CameraControlState now = link.vm.overlay.state.getValue();
            // Only RETICLE may flip reticleVisible, and only GRID may flip gridVisible; every
            // other action must leave both as they were.
            assertEquals(action.name(), action == CameraAction.RETICLE, now.reticleVisible != was.reticleVisible);
            assertEquals(action.name(), action == CameraAction.GRID, now.gridVisible != was.gridVisible);
        }
    }
}
