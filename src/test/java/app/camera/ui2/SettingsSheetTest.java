/*
 * Drives MainActivity under Robolectric to check the camera screen's settings sheet. It opens the
 * sheet by tapping "Settings", reads every shown text through OnScreen, and flips switches by
 * their row label. It then reads back the tracking view model's flows and the shared preferences.
 * The first test also measures, lays out and draws the whole window, then checks that "Pair a PC"
 * replaces the sheet with the pairing card. The second test links the view model through LinkedHub
 * and runs the forget confirmation both ways, checking the stored hub list each time.
 */
package app.camera.ui2;

import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.tap;
import static app.screens.OnScreen.texts;
import static app.screens.OnScreen.views;
import static app.screens.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.auth.SignedIn;
import app.screens.OnScreen;
import app.session.TrackingViewModel;

import camera.CameraControlState;
import camera.LinkedHub;

import com.obridex.velvevex.android.preview.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tracking.pose.TranslationGuards;

/**
 * The settings sheet that the camera screen's Settings opens in MainActivity, signed in by the test's own call: every
 * section shows its title and texts, its switches reach the tracking view model (the guard setter, the camera
 * controller), Pair a PC closes the sheet and shows the pairing card. Linked to the hub stand-in (LinkedHub), the PC
 * section's Forget this PC asks first: Cancel keeps the pairing, Forget removes it.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsSheetTest {

    /**
     * Runs before each test builds its activity, so MainActivity starts already signed in.
     */
    @Before
    public void signIn() throws Exception {
        SignedIn.putInPlaceOffline();
    }

    @After
    public void stopService() {
        // Clears the system property after each test, so a value set while one test ran does not
        // reach the next test in the same JVM.
        System.clearProperty("velvevex.license.base-url");
    }

    @Test
    public void eachSectionShowsItsTextsAndItsSwitchesReachTheTrackingViewModel() {
        // setup() takes the activity through create, start and resume, so its content views exist
        // before idle() lets the looper settle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TrackingViewModel tracking = activity.getTrackingViewModel();
        idle();
        // Before the sheet opens, the only view showing "Settings" is the camera screen's own
        // button, so tap clicks that.
        tap(activity, "Settings");

        // One snapshot serves every check below; texts holds the trimmed, non-empty texts of
        // visible TextViews only.
        List<String> texts = texts(activity);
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
            // The message carries the whole list, so a missing text can be compared with what is
            // actually shown.
            assertTrue(text + " in " + texts, texts.contains(text));
        }

        // The sheet draws (the Movement Speed slider's track and thumb among it).
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay the window out on its own. Measuring it at exactly 1080 by 2340
        // pixels and drawing into a bitmap of that size makes every view's drawing code run, so a
        // failure while drawing fails the test here.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)));

        // Live View 30 FPS on: the camera controller stops asking for 60 FPS.
        assertTrue(controls(tracking).liveView60Fps);
        toggle(activity, "Live View 30 FPS");
        assertEquals(false, controls(tracking).liveView60Fps);

        // Smooth Movement (shown for the ARCore pose modes) goes through the guard setter into the prefs.
        boolean ramp = ((TranslationGuards) tracking.getGuardSettingsFlow().getValue()).translationRamp;
        toggle(activity, "Smooth Movement");
        assertEquals(!ramp, ((TranslationGuards) tracking.getGuardSettingsFlow().getValue()).translationRamp);
        // The default passed to getBoolean is the old value, so a key that was never written reads
        // as unchanged and the assertion fails.
        assertEquals(!ramp, activity.getSharedPreferences("velvevex_tracking", Context.MODE_PRIVATE)
                .getBoolean("translation_ramp", ramp));

        // Pair a PC closes the sheet and shows the camera screen's pairing card.
        tap(activity, "Pair a PC");
        // The sheet's own switch label being gone shows the sheet closed; the two texts checked
        // next belong to the pairing card.
        assertFalse(texts(activity).toString(), texts(activity).contains("Live View 30 FPS"));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Pair with VelveVex Hub", "Enter code")));
    }

    @Test
    public void forgetThisPcAsksFirstAndForgetRemovesThePairing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The view model is linked before any sheet opens, and idle lets the camera screen pick up
        // the new hub state.
        LinkedHub link = LinkedHub.link(activity.getTrackingViewModel(), 1);
        idle();
        SharedPreferences store = activity.getSharedPreferences("velvevex_secure", Context.MODE_PRIVATE);
        // The camera screen shows the hub name followed by " · " and more text, so the checks
        // match by prefix, not by whole text.
        String hub = link.vm.lastState.hubName + " · ";
        try {
            assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith(hub)));
            tap(activity, "Settings");
            // The sheet shows the hub id upper-cased in groups of four, while the store below
            // holds it lower-case with no spaces.
            assertTrue(texts(activity).toString(), texts(activity).contains("A1B2 C3D4 E5F6 0718"));
            tap(activity, "Forget this PC");
            assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Forget this PC?", "Forget", "Cancel")));
            // Cancel must close the dialog and leave the stored hub list as it was.
            tap(activity, "Cancel");
            assertFalse(texts(activity).toString(), texts(activity).contains("Forget this PC?"));
            assertTrue(store.getString("pairing.v2.hubs", "").contains("a1b2c3d4e5f60718"));

            tap(activity, "Forget this PC");
            // "Forget" is matched exactly, so the sheet's "Forget this PC" row does not match and
            // the dialog's button is clicked.
            tap(activity, "Forget");
            // waitFor, rather than one idle, gives the removal time to reach the screen before the
            // store is read.
            waitFor(activity, "No PC paired");
            assertFalse(store.getString("pairing.v2.hubs", "").contains("a1b2c3d4e5f60718"));
            assertFalse(texts(activity).toString(), texts(activity).contains("A1B2 C3D4 E5F6 0718"));
            assertTrue(texts(activity).toString(), texts(activity).contains("Pair with VelveVex Hub"));
            assertFalse(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith(hub)));
        } finally {
            // Compositions are disposed first, so their effects stop before a later test's looper
            // runs; the link is closed even when an assertion failed.
            OnScreen.dispose(activity);
            link.close();
        }
    }

    /**
     * Current value of the camera controller's state flow, read as CameraControlState.
     */
    private static CameraControlState controls(TrackingViewModel tracking) {
        return (CameraControlState) tracking.getCameraController().state.getValue();
    }

    /** Clicks the switch in the row that shows the label. */
    private static void toggle(MainActivity activity, String label) {
        // The label must match exactly; the first match in drawing order is used, and a missing
        // label fails with every shown text.
        TextView text = views(activity, TextView.class).stream().filter(t -> label.contentEquals(t.getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no view shows " + label + " in " + texts(activity)));
        // The switch is looked for only under the label's parent, so a label and its switch must
        // share one row; the first switch found there is clicked.
        views((View) text.getParent(), Switch.class).get(0).performClick();
        idle();
    }
}
