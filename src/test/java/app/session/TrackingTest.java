package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import app.hub2.HubLinkState;
import app.math.QuaternionUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import tracking.pose.AvailabilityState;
import tracking.pose.ConfigRef;
import tracking.pose.TrackingPose;
import tracking.pose.TranslationGuards;

import velvevex.state.Game;

/**
 * Tracking through the view model MainActivity creates (an AndroidViewModel with the Application): the pose modes
 * and the tracking options, kept in the prefs velvevex_tracking and applied to the pose tracker; a game session fed by
 * the phone's rotation sensor (Robolectric's sensor shadow) and the pose it hands to the hub client, and recentre.
 */
@RunWith(RobolectricTestRunner.class)
public final class TrackingTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void aPoseModeIsKeptAndAppliedAndAnUnsupportedOneIsIgnored() {
        TrackingViewModel viewModel = new TrackingViewModel(application);
        viewModel.setPoseMode(ConfigRef.ARCORE_ROTATION_ONLY);
        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, viewModel.tracker().mode);
        assertFalse(viewModel.tracker().tracksPosition);

        // A phone without ARCore: the ARCore modes are refused, nothing is stored.
        viewModel.getArcoreSource().setAvailability(AvailabilityState.UNSUPPORTED);
        viewModel.setPoseMode(ConfigRef.RECOMMENDED);
        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, viewModel.getActivePoseMode());
        SharedPreferences prefs = application.getSharedPreferences("velvevex_tracking", 0);
        assertEquals("ARCORE_ROTATION_ONLY", prefs.getString("pose_mode", null));

        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, new TrackingViewModel(application).getInitialPoseMode());
    }

    @Test
    public void theTrackingOptionsAreKeptAndGivenToTheTracker() {
        TrackingViewModel viewModel = new TrackingViewModel(application);
        TranslationGuards guards = new TranslationGuards(true, true, true, false, false);
        viewModel.setGuards(guards);
        assertEquals(guards, viewModel.tracker().guards);

        assertEquals(guards, new TrackingViewModel(application).getGuardSettings().getValue());
    }

    @Test
    public void aGameSessionStreamsThePhonesRotationAndARecentreBringsItBackToZero() throws Exception {
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        TrackingViewModel viewModel = new TrackingViewModel(application);
        viewModel.setPoseMode(ConfigRef.IMU_ROTATION_ONLY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.attached = true;
        viewModel.resumeActivity(activity);
        HubLinkState linked = HubLinkState.copy(viewModel.hubConnection.state, null, null, null, false, null, null, null, null, true, null,
                Game.ASSETTO_CORSA, false, null, 0, false, false, 0L, 0L, 0f, false, null, 0, null, null, null, null, 0L, false,
                null, null, null, null, null, null, null, false, ~(256 | 1024), -1);
        // The hub client's link, as its worker sets it once a hub with a running game answers.
        viewModel.hubConnection.state = linked;
        viewModel.hubConnection.notifyStateChanged();
        assertEquals(SessionPhase.READY, viewModel.trackingStatus.getValue().phase);

        // The phone held level, then turned 30 degrees about the vertical axis and tipped 10 degrees forward.
        rotate(sensors, 0, 0);
        assertEquals(0.0, streamed(viewModel, 0.0, 0.0)[0], 0.5);
        rotate(sensors, 30, 10);
        double[] turned = streamed(viewModel, 30.0, 10.0);
        assertEquals(30.0, turned[0], 0.5);
        assertEquals(10.0, turned[1], 0.5);
        assertEquals(0.0, turned[2], 0.5);

        viewModel.getTrackingSource().recentre();
        double[] recentred = streamed(viewModel, 0.0, 0.0);
        assertEquals(0.0, recentred[0], 0.5);
        assertEquals(0.0, recentred[1], 0.5);
    }

    /** One second of rotation-vector samples (10 ms apart) for a yaw about Y then a pitch about X, in degrees. */
    private static void rotate(SensorManager sensors, double yaw, double pitch) {
        double y = Math.toRadians(yaw) / 2;
        double p = Math.toRadians(pitch) / 2;
        // (0, sin y, 0, cos y) * (sin p, 0, 0, cos p)
        float[] q = {(float) (Math.cos(y) * Math.sin(p)), (float) (Math.sin(y) * Math.cos(p)),
                (float) (-Math.sin(y) * Math.sin(p)), (float) (Math.cos(y) * Math.cos(p))};
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
                    .setValues(q.clone()).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Lets the tracker's thread and the pose stream run until the pose in the hub client's slot has the given yaw and
     * pitch (or 5 s pass); its yaw, pitch and roll in degrees.
     */
    private static double[] streamed(TrackingViewModel viewModel, double yaw, double pitch) throws InterruptedException {
        double[] angles = null;
        long end = System.nanoTime() + 5_000_000_000L;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            TrackingPose pose = (TrackingPose) viewModel.hubConnection.currentPose.get();
            if (pose != null) {
                tracking.pose.EulerAngles euler = QuaternionUtil.toEulerAngles(pose.orientation);
                angles = new double[] {Math.toDegrees(euler.yawRadians), Math.toDegrees(euler.pitchRadians),
                        Math.toDegrees(euler.rollRadians)};
            }
        } while ((angles == null || Math.abs(angles[0] - yaw) > 0.1 || Math.abs(angles[1] - pitch) > 0.1)
                && System.nanoTime() < end);
        assertNotNull("no pose reached the hub client", angles);
        return angles;
    }
}
