package app.camera.ui2;

import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.tap;
import static app.screens.OnScreen.texts;
import static org.junit.Assert.assertTrue;

import app.auth.SignedIn;
import camera.LinkedHub;

import com.obridex.velvevex.android.preview.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera screen that MainActivity shows signed in (PreviewContent's CameraScreen), its view model linked to the hub
 * stand-in (LinkedHub): it shows the hub, and a tap on Recenter runs the handler PreviewContent binds to it
 * (HubActionRef 8), whose camera command reaches the hub; its Tracking Diagnostics button opens the hint overlay.
 */
@RunWith(RobolectricTestRunner.class)
public final class CameraScreenTest {
    private LinkedHub link;

    @Before
    public void signIn() throws Exception {
        SignedIn.putInPlaceOffline();
    }

    @After
    public void clear() {
        System.clearProperty("velvevex.license.base-url");
        if (link != null) {
            link.close();
        }
    }

    @Test
    public void recenterTapReachesTheLinkedHub() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        link = LinkedHub.link(activity.getTrackingViewModel(), 2);
        idle();
        String hub = "Connected to " + link.vm.lastState.hubName;
        assertTrue(texts(activity).toString(), texts(activity).contains(hub));

        tap(activity, "Recenter");

        assertTrue(link.commands("MODE mode=2 value=1.0", 1).contains("MODE mode=2 value=1.0"));
    }

    @Test
    public void trackingDiagnosticsOpensOverTheScreenAndStartsADriftMeasurement() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        tap(activity, "Tracking Diagnostics");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Pose mode", "ARCore", "IMU",
                "Reset IMU comparison", "Drift measurement", "Start drift measurement")));

        tap(activity, "Start drift measurement");
        assertTrue(activity.getTrackingViewModel().getDriftEnabled());
        assertTrue(texts(activity).toString(), texts(activity).contains("Stop"));
    }
}
