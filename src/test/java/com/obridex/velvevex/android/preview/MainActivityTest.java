/*
 * Runs MainActivity against a ServiceStandIn on an OS-chosen loopback port, started with no token,
 * with the app's licence base URL property pointed at it. Tests that need the app offline stop
 * that server before signing in. The update test replaces the server with one that has an update
 * folder and accepts "test-token". Screens are driven through the OnScreen helpers, which read
 * texts, tap by label, wait for a label and idle the looper. start() builds the activity through
 * setup and idles once, so its first content is on screen before any assert.
 */
package com.obridex.velvevex.android.preview;

import static app.screens.OnScreen.dispose;
import static app.screens.OnScreen.idle;
import static app.screens.OnScreen.showing;
import static app.screens.OnScreen.tap;
import static app.screens.OnScreen.texts;
import static app.screens.OnScreen.views;
import static app.screens.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.auth.SignedIn;
import app.camera.capture.SessionStore;
import app.session.TrackingViewModel;

import camera.LinkedHub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import service.ServiceStandIn;

/**
 * The start (MainActivity's content through AppRoot, the sign-in gate) against the licence service stand-in: signed
 * out, the access screen, whose code and Patreon controls reach the session; signed in by the test's own store
 * calls (service unreachable), the camera screen (PreviewContent through AppRoot), whose Sign Out brings the gate back;
 * signed in, the start links to the hub stand-in on loopback, and the activity's pause stops a running record; an
 * update the service offers shows its prompt on the camera screen (Update Now, Dismiss of a failed download, Later).
 */
@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    private ServiceStandIn service;
    private String baseUrl;

    @Before
    public void startService() throws Exception {
        // Started with null where UpdateCheckTest passes "test-token".
        service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        baseUrl = "http://127.0.0.1:" + service.port();
        System.setProperty("velvevex.license.base-url", baseUrl);
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void theStartShowsTheAccessScreenAndARefusedCodeComesBackOnIt() throws Exception {
        MainActivity activity = start();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("VelveVex Sign In", "Continue with Patreon", "Use This Code")));

        // Only two of the code's four groups are typed. idle lets the text change reach the view
        // model before the tap.
        views(activity, EditText.class).get(0).setText("7K3M-9QXD");
        idle();
        tap(activity, "Use This Code");

        // The view model's SessionManager sends the code to the service stand-in, which refuses it.
        waitFor(activity, "This access code is invalid or has expired.");
        // The refusal shows both the title and the message.
        assertTrue(texts(activity).contains("Verification Failed"));
    }

    @Test
    public void continueWithPatreonOpensTheAuthTabAtTheServicesStartWithTheStoredState() throws Exception {
        MainActivity activity = start();
        tap(activity, "Continue with Patreon");

        assertTrue(texts(activity).contains("Complete authorization in the Patreon window."));
        // The auth tab is started for a result, and its data string is the URL it opens.
        Intent tab = shadowOf(activity).getNextStartedActivityForResult().intent;
        String url = tab.getDataString();
        assertTrue(url, url.startsWith(baseUrl + "/api/ios/auth/start?"));
        String pending = activity.getUpdateViewModel().repository.getSessionStore().getPendingSignInState();
        // The stored pending state is '|'-separated, and only its first part must appear as
        // client_state. For example, "abc|xyz" requires "client_state=abc" in the URL.
        assertTrue(url + " / " + pending, url.contains("client_state=" + pending.split("\\|")[0]));
    }

    @Test
    public void signedInTheRootShowsTheCameraScreenAndSignOutBringsBackTheAccessScreen() throws Exception {
        // Unreachable, the service's refusal can't end the session; the update check's token refresh falls back to
        // the offline grace, so only Sign Out brings the gate back.
        service.server.stop(0);
        SessionStore store = SignedIn.putInPlace();

        MainActivity activity = start();
        List<String> texts = texts(activity);
        // No PC paired: the camera screen shows its pairing card under the top bar's Settings.
        assertTrue(texts.toString(), texts.containsAll(List.of("Pair with VelveVex Hub", "Scan QR code", "Enter code")));
        assertEquals(1, showing(activity, "Settings").size());
        // After half a second and an idle pass, the screen must show the same texts, so no
        // background step signed the user out.
        Thread.sleep(500);
        idle();
        assertEquals(texts, texts(activity));
        // Signed in, tracking is attached (it links to hubs and takes poses); signing out detaches it.
        assertTrue(activity.getTrackingViewModel().attached);

        tap(activity, "Settings");
        tap(activity, "Sign Out This Android Phone");
        waitFor(activity, "VelveVex Sign In");
        // Sign Out also clears the stored refresh token, not only the screen.
        assertNull(store.getRefreshToken());
        assertFalse(activity.getTrackingViewModel().attached);
    }

    @Test
    public void signedInTheStartLinksToTheHubAndLeavingTheScreenStopsARunningRecord() throws Exception {
        service.server.stop(0);
        SignedIn.putInPlace();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        TrackingViewModel vm = screen.get().getTrackingViewModel();
        // The start alone looks for hubs; the QR code's pairing then links, and the hub's game starts the session.
        assertTrue(vm.hubConnection.discovery.discovering);
        Path source = Files.write(Files.createTempFile("source", ".mp4"), new byte[2048]);
        // pair rather than link: the activity's start has already done what link would add, so
        // only waitForGame(2) is still needed.
        LinkedHub link = LinkedHub.pair(vm, 2, "record-source=" + source).waitForGame(2);
        try {
            vm.getRecordController().start();
            waitFor(screen.get(), "Stop recording");
            screen.pause();
            // Waits up to 5 s for one command ending in the marker, which the pause must have sent
            // while the record was running.
            List<String> sent = link.commands("mode=22 value=0.0", 1);
            assertTrue(sent.toString(), sent.contains("MODE mode=22 value=0.0"));
        } finally {
            dispose(screen.get());
            link.close();
        }
    }

    @Test
    public void anOfferedUpdateShowsItsPromptWhoseLaterStoresTheDismissedVersion() throws Exception {
        // Swaps the service for one that accepts "test-token" and serves an update folder, and
        // points the base URL at its new port.
        service.server.stop(0);
        Path data = Files.createTempDirectory("service");
        service = ServiceStandIn.start("127.0.0.1", 0, data, "test-token");
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        Files.write(data.resolve("update/app.apk"), "not really an APK".getBytes(StandardCharsets.UTF_8));
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.1\nversionCode=11012\n");
        // Signed in with the access token a verified sign-in keeps in memory: the update check asks the service.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        SignedIn.putInPlace(screen.get().getUpdateViewModel().repository, "test-token");
        MainActivity activity = screen.setup().get();
        waitFor(activity, "VelveVex 1.1.1 is available");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Update Now", "Later")));

        // Update Now downloads the offered file, which is no APK: the prompt says so, and its Dismiss closes that.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(activity, "Update Now");
        waitFor(activity, "The downloaded file is not a VelveVex update for this phone.");
        // Index 0 taps the first view labelled Dismiss.
        tap(activity, "Dismiss", 0);
        waitFor(activity, "Update Now");

        tap(activity, "Later");
        // Later stores the offered versionCode. The default of 0 would show if nothing had been
        // stored.
        assertEquals(11012L, activity.getSharedPreferences("app_update", 0).getLong("dismissed_version_code", 0));
        assertFalse(texts(activity).toString(), texts(activity).contains("VelveVex 1.1.1 is available"));
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }
}
