package app.camera.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.auth.SignedIn;
import app.session.TrackingViewModel;

import camera.CameraControlState;

import com.obridex.velvevex.android.preview.MainActivity;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceStandIn;

import tracking.pose.TranslationGuards;

/**
 * The settings sheet over the view models MainActivity makes, signed in by the test's own call: every section shows
 * its title and texts, and its switches reach the tracking view model (the guard setter, the camera controller).
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsSheetTest {
    private ServiceStandIn service;

    @Before
    public void signIn() throws Exception {
        service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        service.server.stop(0);
        SignedIn.putInPlace();
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
    }

    @Test
    public void eachSectionShowsItsTextsAndItsSwitchesReachTheTrackingViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TrackingViewModel tracking = activity.getTrackingViewModel();
        List<String> dismissed = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new v2.e_2(1089212991, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            SettingsSheetKt.SettingsSheet(tracking, activity.getUpdateViewModel(), () -> {
                dismissed.add("done");
                return kotlin.Unit.INSTANCE;
            }, (l2.f0_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();

        List<String> texts = texts(view);
        for (String text : List.of("Settings",
                "Appearance", "Liquid Glass",
                "Live View", "Live View 30 FPS",
                "VelveVex Account", "Test User", "Patreon", "Active", "Sign Out This Android Phone",
                "App Update", "Version",
                "VelveVex PC", "No PC paired", "Not connected", "Pair a PC", "Use the USB Cable",
                "Tracking", "Pose Mode", "Orientation Sensor", "Tracking starts on its own when a game connects.",
                "Freecam Cinematic Controls", "Joystick on Right in Landscape", "Movement Speed", "Automatic Stand Up",
                "Saved Records", "Frame Rate", "30 FPS", "60 FPS",
                "Zoom", "Swipe Zoom Strength",
                "Diagnostics", "Share Diagnostics", "Clear Diagnostic Log", "Tracking Diagnostics")) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }

        // Live View 30 FPS on: the camera controller stops asking for 60 FPS.
        assertTrue(controls(tracking).liveView60Fps);
        toggle(view, "Live View 30 FPS");
        assertEquals(false, controls(tracking).liveView60Fps);

        // Smooth Movement (shown for the ARCore pose modes) goes through the guard setter into the prefs.
        boolean ramp = ((TranslationGuards) tracking.getGuardSettingsFlow().getValue()).translationRamp;
        toggle(view, "Smooth Movement");
        assertEquals(!ramp, ((TranslationGuards) tracking.getGuardSettingsFlow().getValue()).translationRamp);
        assertEquals(!ramp, activity.getSharedPreferences("velvevex_tracking", Context.MODE_PRIVATE)
                .getBoolean("translation_ramp", ramp));

        tap(view, "Done");
        assertEquals(List.of("done"), dismissed);
    }

    private static CameraControlState controls(TrackingViewModel tracking) {
        return (CameraControlState) tracking.getCameraController().state.getValue();
    }

    /** Clicks the switch in the row that shows the label. */
    private static void toggle(View root, String label) {
        TextView text = label(root, label);
        views((View) text.getParent(), Switch.class).get(0).performClick();
        idle();
    }

    /** Clicks the nearest view with a click listener at or above the one showing the text. */
    private static void tap(View root, String label) {
        View view = label(root, label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    private static TextView label(View root, String label) {
        return views(root, TextView.class).stream().filter(t -> label.contentEquals(t.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no view shows " + label + " in " + texts(root)));
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (!(view instanceof EditText) && view.getText().length() > 0) {
                out.add(view.getText().toString().trim());
            }
        }
        return out;
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                out.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return out;
    }
}
