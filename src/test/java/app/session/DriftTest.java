package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.browser.CameraCommandHandler2;
import app.browser.HubActionRef;
import app.drift.CompleteState;
import app.drift.DriftModeResult;
import app.drift.DriftSample2;
import app.drift.DriftTestResult;
import app.drift.FrameKind;
import app.frame.FrameInfo;
import app.overlay.OverlayScreenKt;

import camera.arcore.GlRenderer;

import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import tracking.pose.FrameStatsTracker;

/**
 * The drift measurement from the Tracking Diagnostics overlay (HintOverlay with the view model's actions, as the
 * preview screen binds them): started without a game, it runs on ARCore's frames (the ARCore stand-in, its frames
 * drawn as the GL thread draws them) and the gyroscope's events (Robolectric's sensor shadow), and its result is
 * shown once it is stopped; and the IMU comparison (the phone's rotation sensor against ARCore) from its reset.
 */
@RunWith(RobolectricTestRunner.class)
public final class DriftTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        app.auth.SignedIn.putInPlace();
    }

    @After
    public void stillDevice() {
        Session.setDevicePose(Pose.IDENTITY, TrackingState.TRACKING, TrackingFailureReason.NONE);
    }

    @Test
    public void aDriftMeasurementOnArCoresFramesShowsHowFarThePoseDrifted() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        TrackingViewModel viewModel = new TrackingViewModel(application);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.attached = true;
        viewModel.resumeActivity(activity);
        ComposeView overlay = new ComposeView(activity);
        activity.setContentView(overlay);

        show(overlay, viewModel);
        click(overlay, "Start drift measurement");
        FrameStatsTracker tracker = viewModel.tracker();
        assertTrue(tracker.frameInfo.getValue().running);

        // The phone still for a second, then 12 mm to the side and turned 2 degrees about the vertical axis while the
        // gyroscope reports 0.1 rad/s about that axis.
        GlRenderer renderer = new GlRenderer(viewModel.getArcoreSource());
        for (int i = 0; i < 30; i++) {
            gyroscope(sensors, 0f);
            frame(renderer, tracker);
        }
        float half = (float) Math.toRadians(2.0) / 2;
        Session.setDevicePose(new Pose(new float[] {0.012f, 0f, 0f}, new float[] {0f, (float) Math.sin(half), 0f, (float) Math.cos(half)}),
                TrackingState.TRACKING, TrackingFailureReason.NONE);
        for (int i = 0; i < 10; i++) {
            gyroscope(sensors, 0.1f);
            frame(renderer, tracker);
        }

        show(overlay, viewModel);
        click(overlay, "Stop");
        FrameInfo info = tracker.frameInfo.getValue();
        DriftTestResult result = ((CompleteState) info.driftMeasurement).result;
        assertEquals(12.0, result.finalTranslationDistanceMillimeters, 0.05);
        assertEquals(2.0, result.finalAngularDriftDegrees, 0.01);
        DriftSample2 last = (DriftSample2) result.samples.get(result.samples.size() - 1);
        assertEquals(0.1, last.gyro.y, 1e-6);

        show(overlay, viewModel);
        assertNotNull(find(overlay, "12.0 mm"));
        assertNotNull(find(overlay, "2.00°"));
    }

    @Test
    public void afterItsResetTheImuComparisonShowsHowFarArCoreTurnedFromThePhonesRotationSensor() throws Exception {
        TrackingViewModel viewModel = measuringWith(Sensor.TYPE_ROTATION_VECTOR);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        FrameStatsTracker tracker = viewModel.tracker();
        GlRenderer renderer = new GlRenderer(viewModel.getArcoreSource());

        // The rotation sensor reports the phone level throughout; ARCore agrees, then turns 10 degrees.
        for (int i = 0; i < 5; i++) {
            level(sensors);
            frame(renderer, tracker);
        }
        new HubActionRef(27, viewModel).invoke();
        for (int i = 0; i < 5; i++) {
            level(sensors);
            frame(renderer, tracker);
        }
        assertEquals(0.0, tracker.diagnostics.getValue().imu.comparison.latestErrorDegrees, 0.01);
        float half = (float) Math.toRadians(10.0) / 2;
        Session.setDevicePose(new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, (float) Math.sin(half), 0f, (float) Math.cos(half)}),
                TrackingState.TRACKING, TrackingFailureReason.NONE);
        for (int i = 0; i < 5; i++) {
            level(sensors);
            frame(renderer, tracker);
        }
        assertEquals(10.0, tracker.diagnostics.getValue().imu.comparison.latestErrorDegrees, 0.01);
    }

    @Test
    public void aSteadySlideIsKeptByTheRotationTranslationSplit() throws Exception {
        TrackingViewModel viewModel = measuringWith(Sensor.TYPE_GYROSCOPE);
        SensorManager sensors = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        FrameStatsTracker tracker = viewModel.tracker();
        GlRenderer renderer = new GlRenderer(viewModel.getArcoreSource());

        // The phone still, then sliding 2 mm a frame at about 60 frames a second, without turning, to 80 mm.
        for (int i = 0; i <= 50; i++) {
            Session.setDevicePose(new Pose(new float[] {0.002f * Math.max(0, i - 10), 0f, 0f}, new float[] {0f, 0f, 0f, 1f}),
                    TrackingState.TRACKING, TrackingFailureReason.NONE);
            gyroscope(sensors, 0f);
            frame(renderer, tracker);
            Thread.sleep(16);
        }
        new HubActionRef(24, viewModel).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        DriftTestResult result = ((CompleteState) tracker.frameInfo.getValue().driftMeasurement).result;
        assertEquals(80.0, result.finalTranslationDistanceMillimeters, 0.05);
        DriftModeResult split = (DriftModeResult) result.modeResults.get(FrameKind.ROTATION_TRANSLATION_SPLIT);
        assertTrue("the split kept " + split.finalTranslationDistance + " mm", split.finalTranslationDistance > 60.0);
    }

    /** A view model resumed on a phone with the sensor; ARCore runs, without a game, for the drift measurement started. */
    private TrackingViewModel measuringWith(int sensorType) {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(sensorType));
        TrackingViewModel viewModel = new TrackingViewModel(application);
        viewModel.attached = true;
        viewModel.resumeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        new HubActionRef(23, viewModel).invoke();
        return viewModel;
    }

    /** Three gyroscope events at the rate about the vertical axis (rad/s). */
    private static void gyroscope(SensorManager sensors, float rate) {
        for (int i = 0; i < 3; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
                    .setValues(new float[] {0f, rate, 0f}).setTimestamp(System.nanoTime()).build());
        }
    }

    /** The rotation sensor's event for the phone held level. */
    private static void level(SensorManager sensors) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[] {0f, 0f, 0f, 1f}).setTimestamp(System.nanoTime()).build());
    }

    /** One ARCore frame drawn (as the GL thread draws it) and handed through the tracker. */
    private static void frame(GlRenderer renderer, FrameStatsTracker tracker) throws Exception {
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        while (tracker.processing.get()) {
            Thread.sleep(1);
        }
    }

    /** The overlay as the preview screen composes it, with the view model's current values and actions. */
    private static void show(ComposeView overlay, TrackingViewModel viewModel) {
        FrameStatsTracker tracker = viewModel.tracker();
        overlay.setContent(new v2.e_2(1, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            OverlayScreenKt.HintOverlay(tracker.frameInfo.getValue(), viewModel.getActivePoseMode(),
                    tracker.diagnostics.getValue(), () -> kotlin.Unit.INSTANCE, new HubActionRef(23, viewModel),
                    new HubActionRef(24, viewModel), new HubActionRef(25, viewModel), () -> kotlin.Unit.INSTANCE,
                    new CameraCommandHandler2(4, viewModel), new HubActionRef(27, viewModel), (l2.f0_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Clicks the clickable view around the text. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
