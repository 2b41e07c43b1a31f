package app.camera.ui2;

import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.tap;
import static app.screens.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The camera screen that MainActivity shows signed in (PreviewContent's CameraScreen), its view model linked to the hub
 * stand-in (LinkedHub): it shows the hub, and a tap on Recenter runs the handler PreviewContent binds to it
 * (HubActionRef 8), whose camera command reaches the hub; Stop Tracking stops the hub's video and releases its
 * keep-open; its Tracking Diagnostics button opens the hint overlay.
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
    public void stopTrackingStopsTheHubsVideoAndReleasesItsKeepOpen() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        link = LinkedHub.link(activity.getTrackingViewModel(), 2);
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

        // Stopped while the link's next knock waits for answers (the link's work thread is busy for 700 ms).
        long knocks = knocks();
        while (knocks() == knocks) {
            Thread.sleep(10);
        }
        tap(activity, "Stop Tracking");

        List<String> lines = link.received();
        for (int i = 0; i < 40 && !lines.get(lines.size() - 1).equals("KEEP_OPEN on=0"); i++) {
            Thread.sleep(50);
            lines = link.received();
        }
        assertEquals(List.of("VIDEO_STOP ", "KEEP_OPEN on=0", "KEEP_OPEN on=0", "KEEP_OPEN on=0"),
                lines.subList(lines.size() - 4, lines.size()));
    }

    private long knocks() throws java.io.IOException {
        return java.nio.file.Files.readAllLines(link.log).stream().filter(l -> l.contains(" KNOCK ")).count();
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
