package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import velvevex.state.CameraMode;
import velvevex.state.Game;

/**
 * Camera control through the view model's CameraController and its HubClient to the hub stand-in (LinkedHub): the
 * view-mode switch (the look stop 0x09, then mode 3), a frame preset (mode 5), the settings bitmask (mode 15) and the
 * freecam offset (0x06 while the stick is out, a zero 0x06 when it returns), each as the stand-in logs it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public final class CameraControlTest {
    private LinkedHub link;

    @After
    public void stop() {
        if (link != null) {
            link.close();
        }
    }

    @Test
    public void eachCameraActionReachesTheHubWithItsModeAndValue() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("velvevex_camera", 0).edit()
                .putBoolean("ignore_ground_height", true).commit();
        link = LinkedHub.start(2);
        CameraController controller = link.vm.overlay;
        assertEquals(Game.BEAM_NG, controller.gameTitle);

        controller.setMode(CameraMode.FREECAM);
        controller.applyPreset(CameraEvent.WIDE);
        controller.sendSettingsFlags();
        controller.updateFreecamOffset(1f, 0f, 0f);
        controller.updateFreecamOffset(0f, 0f, 0f);

        List<String> lines = link.commands("x=0.000 y=0.000 z=0.000", 2);
        String all = String.join("\n", lines);
        int look = lines.indexOf("LOOK x=0.000 y=0.000 z=0.000");
        assertTrue(all, look >= 0 && lines.indexOf("MODE mode=3 value=1.0") > look);
        assertTrue(all, lines.contains("MODE mode=5 value=0.0"));
        // 1 ignore ground height | 4 automatic stand-up (on by default, never for Assetto Corsa)
        assertTrue(all, lines.contains("MODE mode=15 value=5.0"));
        int move = lines.indexOf("FREECAM_MOVE x=-1.000 y=0.000 z=0.000");
        assertTrue(all, move >= 0 && lines.indexOf("FREECAM_MOVE x=0.000 y=0.000 z=0.000") > move);
    }
}
