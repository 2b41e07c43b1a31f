package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import camera.LinkedHub;
import camera.arcore.GlRenderer;

import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import tracking.TrackingDiagnostics;
import tracking.pose.AvailabilityState;
import tracking.pose.ConfigRef;
import tracking.pose.TranslationGuards;

/**
 * Tracking through the view model MainActivity creates (an AndroidViewModel with the Application): the pose modes
 * and the tracking options, kept in the prefs velvevex_tracking and applied to the pose tracker; a game session fed by
 * the phone's rotation sensor, its gyroscope and accelerometer (Robolectric's sensor shadow) or ARCore's frames (the
 * ARCore stand-in), linked to the hub stand-in (LinkedHub), the poses the stand-in receives, and recentre.
 */
@RunWith(RobolectricTestRunner.class)
public final class TrackingTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void signIn() throws Exception {
        // Every test runs signed in.
        app.auth.SignedIn.putInPlace();
    }

    @Test
    public void aPoseModeIsKeptAndAppliedAndAnUnsupportedOneIsIgnored() {
        TrackingViewModel viewModel = new TrackingViewModel(application);
        // The mode is applied to the tracker at once; rotation-only means tracksPosition is false.
        viewModel.setPoseMode(ConfigRef.ARCORE_ROTATION_ONLY);
        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, viewModel.tracker().mode);
        assertFalse(viewModel.tracker().tracksPosition);

        // A phone without ARCore: the ARCore modes are refused, nothing is stored.
        viewModel.getArcoreSource().setAvailability(AvailabilityState.UNSUPPORTED);
        viewModel.setPoseMode(ConfigRef.RECOMMENDED);
        // The refused mode leaves the active one as it was.
        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, viewModel.getActivePoseMode());
        SharedPreferences prefs = application.getSharedPreferences("velvevex_tracking", 0);
        // The mode is stored as its enum name under pose_mode.
        assertEquals("ARCORE_ROTATION_ONLY", prefs.getString("pose_mode", null));

        // A new view model reads its initial mode back from the same prefs.
        assertEquals(ConfigRef.ARCORE_ROTATION_ONLY, new TrackingViewModel(application).getInitialPoseMode());
    }

    @Test
    public void theTrackingOptionsAreKeptAndGivenToTheTracker() {
        TrackingViewModel viewModel = new TrackingViewModel(application);
        // Five boolean switches; equality below shows the same settings reach the tracker.
        TranslationGuards guards = new TranslationGuards(true, true, true, false, false);
        viewModel.setGuards(guards);
        assertEquals(guards, viewModel.tracker().guards);

        // A fresh view model restores the guards from prefs, compared by equality.
        assertEquals(guards, new TrackingViewModel(application).getGuardSettings().getValue());
    }

    @Test
    public void aLinkedGameSessionSendsThePhonesRotationToTheHubAndARecentreBringsItBackToZero() throws Exception {
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        LinkedHub link = LinkedHub.start(1);
        try {
            TrackingViewModel viewModel = link.vm;
            viewModel.setPoseMode(ConfigRef.IMU_ROTATION_ONLY);
            viewModel.attached = true;
            viewModel.resumeActivity(Robolectric.buildActivity(Activity.class).setup().get());
            // The session is READY as soon as it resumes, before any sensor event.
            assertEquals(SessionPhase.READY, viewModel.trackingStatus.getValue().phase);

            // The phone held level, then turned 30 degrees about the vertical axis and tipped 10 degrees forward;
            // the hub gets the roll a quarter turn back (the phone lies in landscape).
            rotate(sensors, 0, 0);
            // received() waits until the logged yaw and pitch are within 0.1° of zero.
            assertEquals(0.0, received(link, 0.0, 0.0, null)[0], 0.5);
            rotate(sensors, 30, 10);
            double[] turned = received(link, 30.0, 10.0, null);
            assertEquals(30.0, turned[0], 0.5);
            assertEquals(10.0, turned[1], 0.5);
            assertEquals(-90.0, turned[2], 0.5);
            // The stream opens with mode 12 and the keep-open, then the poses.
            List<String> lines = link.received();
            // Exact lines are looked up; mode before keep-open, with a POSE line directly after
            // keep-open, fixes the opening order.
            int mode = lines.indexOf("MODE mode=12 value=1.0");
            int keepOpen = lines.indexOf("KEEP_OPEN on=1");
            assertTrue(String.join("\n", lines), mode >= 0 && keepOpen > mode && lines.get(keepOpen + 1).startsWith("POSE "));

            // After recentre the next poses must read zero yaw and pitch again.
            viewModel.getTrackingSource().recentre();
            double[] recentred = received(link, 0.0, 0.0, null);
            assertEquals(0.0, recentred[0], 0.5);
            assertEquals(0.0, recentred[1], 0.5);
        } finally {
            link.close();
        }
    }

    @Test
    public void arCoresFramesAloneTurnThePosesTheHubGetsFromTheAnchorLaidAgainAfterTheSensors() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // The phone's gyroscope and accelerometer are there but have not reported yet.
        LinkedHub link = sessionWithGyroscopeAndAccelerometer(ConfigRef.RECOMMENDED);
        try {
            TrackingViewModel viewModel = link.vm;
            GlRenderer arCore = new GlRenderer(viewModel.getArcoreSource());

            // ARCore's frames (as the GL thread draws them): its anchor is laid at the camera's first pose, and the
            // camera turned 30 degrees about the vertical axis from it reaches the hub as that yaw.
            assertEquals(0.0, received(link, 0.0, 0.0, arCore)[0], 0.5);
            assertEquals(TrackingState.TRACKING, viewModel.getArcoreSource().anchor.getTrackingState());
            turn(30);
            assertEquals(30.0, received(link, 30.0, 0.0, arCore)[0], 0.5);

            // Switched to the phone's sensors and back, ARCore lays its anchor again where the camera points now (the
            // tracker's thread meanwhile takes its origin from the last pose it has); the poses start at zero.
            viewModel.setPoseMode(ConfigRef.IMU_ROTATION_ONLY);
            // Idling after each mode change lets the posted switch run before the next one.
            shadowOf(Looper.getMainLooper()).idle();
            viewModel.setPoseMode(ConfigRef.RECOMMENDED);
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the tracker's thread time to take its origin before frames resume.
            Thread.sleep(100);
            // Ten frames give ARCore the chance to lay its anchor again at the current 30°
            // heading.
            for (int i = 0; i < 10; i++) {
                arCore.onDrawFrame(null);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0.0, received(link, 0.0, 0.0, arCore)[0], 0.5);
        } finally {
            // Restores the static device pose even if an assertion failed.
            turn(0);
            link.close();
        }
    }

    @Test
    public void aStillUprightPhoneWithGyroscopeAndAccelerometerSendsLevelAndTheDiagnosticsShowThePosesSent() throws Exception {
        LinkedHub link = sessionWithGyroscopeAndAccelerometer(ConfigRef.IMU_ROTATION_ONLY);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        try {
            TrackingViewModel viewModel = link.vm;

            // Held upright in portrait and still from the start (gravity along the phone's y axis), the samples
            // coming in over a while: the fusion aligns to gravity first, and the poses sent are level.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(3);
                long now = SystemClock.elapsedRealtimeNanos();
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                        .setValues(new float[] {0f, 9.81f, 0f}).setTimestamp(now).build());
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
                        .setValues(new float[] {0f, 0f, 0f}).setTimestamp(now).build());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            // Leaves the fusion time to settle before the level pose is awaited.
            Thread.sleep(300);
            double[] level = received(link, 0.0, 0.0, null);
            assertEquals(0.0, level[0], 0.5);
            assertEquals(0.0, level[1], 0.5);

            // The tracking diagnostics' pose section: the poses sent and their rate, the angles and the mode in use.
            TrackingDiagnostics diagnostics = viewModel.tracker().diagnostics.getValue();
            // Polls for up to 50 × 50 ms = 2.5 s until the angles are set and the rate is
            // non-zero.
            for (int i = 0; i < 50 && (diagnostics.euler == null || diagnostics.rc3Hz == 0.0); i++) {
                Thread.sleep(50);
                diagnostics = viewModel.tracker().diagnostics.getValue();
            }
            assertTrue(diagnostics.posesSent > 0 && diagnostics.rc3Hz > 0.0);
            // The upright, still phone must report zero pitch to within half a degree.
            assertEquals(0.0, Math.toDegrees(diagnostics.euler.pitchRadians), 0.5);
            assertEquals(ConfigRef.IMU_ROTATION_ONLY, diagnostics.outputMode);
        } finally {
            link.close();
        }
    }

    @Test
    public void withPositionGuardsArCoresPositionIsFollowedAfterAJump() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        LinkedHub link = sessionWithGyroscopeAndAccelerometer(ConfigRef.RECOMMENDED);
        try {
            link.vm.setGuards(new TranslationGuards(true, false, false, false, true));
            GlRenderer arCore = new GlRenderer(link.vm.getArcoreSource());
            // Waits for a first pose at the origin before ARCore jumps.
            received(link, 0.0, 0.0, arCore);

            // ARCore finds itself a metre away and stays there: the guard holds back the jump, not every pose after it.
            Session.setDevicePose(new Pose(new float[] {1f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f}),
                    TrackingState.TRACKING, TrackingFailureReason.NONE);
            // The condition here is distance rather than yaw and pitch: the pose at x = 1 m has a
            // distance of 1.0.
            double[] pose = received(link, arCore, p -> distance(p) > 0.95);
            assertEquals(1.0, distance(pose), 0.05);
        } finally {
            turn(0);
            link.close();
        }
    }

    /** The hub stand-in linked, with a game session running in the pose mode on a phone with a gyroscope and an accelerometer. */
    private LinkedHub sessionWithGyroscopeAndAccelerometer(ConfigRef mode) throws Exception {
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        LinkedHub link = LinkedHub.start(1);
        link.vm.setPoseMode(mode);
        link.vm.attached = true;
        link.vm.resumeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // The link's next state starts the game session once more (the view model takes the game then).
        for (int i = 0; i < 100 && link.vm.currentGame == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return link;
    }

    /** What ARCore's device reports from now on: tracking at the origin, turned by the angle about the vertical axis. */
    private static void turn(double degrees) {
        // For example, 30° gives half 15°, so the quaternion is about (0, 0.2588, 0, 0.9659).
        float half = (float) Math.toRadians(degrees) / 2;
        Session.setDevicePose(new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, (float) Math.sin(half), 0f, (float) Math.cos(half)}),
                TrackingState.TRACKING, TrackingFailureReason.NONE);
    }

    /** One second of rotation-vector samples (10 ms apart) for a yaw about Y then a pitch about X, in degrees. */
    private static void rotate(SensorManager sensors, double yaw, double pitch) {
        // The Hamilton product of the yaw and pitch quaternions: for yaw 30 and pitch 10, y = 15°
        // and p = 5°, giving about (0.0842, 0.2578, −0.0226, 0.9623).
        double y = Math.toRadians(yaw) / 2;
        double p = Math.toRadians(pitch) / 2;
        // (0, sin y, 0, cos y) * (sin p, 0, 0, cos p)
        float[] q = {(float) (Math.cos(y) * Math.sin(p)), (float) (Math.sin(y) * Math.cos(p)),
                (float) (-Math.sin(y) * Math.sin(p)), (float) (Math.cos(y) * Math.cos(p))};
        // One hundred samples, each followed by 10 ms of looper time; clone gives each event its
        // own array.
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
                    .setValues(q.clone()).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Lets the tracker's thread and the pose stream run, drawing ARCore's frames if given, until the last pose the hub
     * stand-in logged has the given yaw and pitch (or 5 s pass); its yaw, pitch and roll in degrees, then its x, y, z.
     */
    private static double[] received(LinkedHub link, double yaw, double pitch, GlRenderer arCore) throws Exception {
        // Both angles must be within 0.1° of the targets.
        return received(link, arCore, p -> Math.abs(p[0] - yaw) <= 0.1 && Math.abs(p[1] - pitch) <= 0.1);
    }

    /** As above, until the last pose logged is one that reached accepts. */
    private static double[] received(LinkedHub link, GlRenderer arCore, Predicate<double[]> reached) throws Exception {
        double[] pose = null;
        // The 5 s limit is measured in nanoTime, apart from the looper's fake time.
        long end = System.nanoTime() + 5_000_000_000L;
        do {
            if (arCore != null) {
                arCore.onDrawFrame(null);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            // Scans the whole log on every poll and keeps the last POSE line, so pose is always
            // the latest one logged.
            for (String line : link.received()) {
                Matcher m = POSE.matcher(line);
                if (m.matches()) {
                    pose = new double[6];
                    for (int i = 0; i < 6; i++) {
                        pose[i] = Double.parseDouble(m.group(i + 1));
                    }
                }
            }
        } while ((pose == null || !reached.test(pose)) && System.nanoTime() < end);
        assertNotNull("no pose reached the hub", pose);
        return pose;
    }

    /** How far from the origin a pose that received returns is. */
    private static double distance(double[] pose) {
        // The Euclidean length of x, y, z through nested hypot; (1, 0, 0) gives 1.
        return Math.hypot(Math.hypot(pose[3], pose[4]), pose[5]);
    }

    /**
     * The six groups are yaw, pitch, roll, x, y and z in order; each is any token without a space,
     * and at least one field must follow z.
     */
    private static final Pattern POSE = Pattern.compile(
            "POSE ts=\\d+ yaw=(\\S+) pitch=(\\S+) roll=(\\S+) x=(\\S+) y=(\\S+) z=(\\S+) .*");
}
