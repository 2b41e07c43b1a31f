package app.camera.ui2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.auth.SignedIn;
import camera.LinkedHub;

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

/**
 * The camera screen that MainActivity shows signed in (PreviewContent's CameraScreen), its view model linked to the hub
 * stand-in (LinkedHub): it shows the hub, and a tap on Recenter runs the handler PreviewContent binds to it
 * (HubActionRef 8), whose camera command reaches the hub; its Tracking Diagnostics button opens the hint overlay.
 */
@RunWith(RobolectricTestRunner.class)
public final class CameraScreenTest {
    private ServiceStandIn service;
    private LinkedHub link;

    @Before
    public void signIn() throws Exception {
        // The licence service is unreachable: the session put in place stays (offline grace).
        service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        service.server.stop(0);
        SignedIn.putInPlace();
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

    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Clicks the nearest view with a click listener at or above the last one showing the text: a screen the camera
     * screen opens comes after it, so a text shown by both (a button and the opened screen's title) is the screen's.
     */
    static void tap(MainActivity activity, String text) {
        tap(activity, text, -1);
    }

    /** Clicks the nearest view with a click listener at or above the one showing the text (its index, -1 the last). */
    static void tap(MainActivity activity, String text, int index) {
        List<TextView> showing = views(activity, TextView.class).stream().filter(t -> text.contentEquals(t.getText()))
                .collect(java.util.stream.Collectors.toList());
        assertTrue("no view shows " + text + " in " + texts(activity), !showing.isEmpty());
        View view = showing.get(index < 0 ? showing.size() - 1 : index);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(activity, TextView.class)) {
            if (view.getText().length() > 0) {
                out.add(view.getText().toString().trim());
            }
        }
        return out;
    }

    /** The shown views of the type in the activity's content, in drawing order. */
    static <T extends View> List<T> views(MainActivity activity, Class<T> type) {
        return views(activity.findViewById(android.R.id.content), type);
    }

    static <T extends View> List<T> views(View view, Class<T> type) {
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
