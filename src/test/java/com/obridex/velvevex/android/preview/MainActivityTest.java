package com.obridex.velvevex.android.preview;

import static app.screens.OnScreen.idle;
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
 * signed in, the start links to the hub stand-in on loopback, and the activity's pause stops a running record.
 */
@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    private ServiceStandIn service;
    private String baseUrl;

    @Before
    public void startService() throws Exception {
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

        views(activity, EditText.class).get(0).setText("7K3M-9QXD");
        idle();
        tap(activity, "Use This Code");

        // The view model's SessionManager sends the code to the service stand-in, which refuses it.
        waitFor(activity, "This access code is invalid or has expired.");
        assertTrue(texts(activity).contains("Verification Failed"));
    }

    @Test
    public void continueWithPatreonOpensTheAuthTabAtTheServicesStartWithTheStoredState() throws Exception {
        MainActivity activity = start();
        tap(activity, "Continue with Patreon");

        assertTrue(texts(activity).contains("Complete authorization in the Patreon window."));
        Intent tab = shadowOf(activity).getNextStartedActivityForResult().intent;
        String url = tab.getDataString();
        assertTrue(url, url.startsWith(baseUrl + "/api/ios/auth/start?"));
        String pending = activity.getUpdateViewModel().repository.getSessionStore().getPendingSignInState();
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
        assertTrue(texts.toString(), texts.containsAll(List.of("Not connected to VelveVex Hub", "Tracking idle", "Start Tracking",
                "Recenter", "Not recording", "Settings", "Pair PC", "Records", "Diagnostics", "Tracking Diagnostics",
                "Sign Out")));
        Thread.sleep(500);
        idle();
        assertEquals(texts, texts(activity));
        // Signed in, tracking is attached (it links to hubs and takes poses); signing out detaches it.
        assertTrue(activity.getTrackingViewModel().attached);

        tap(activity, "Sign Out");
        waitFor(activity, "VelveVex Sign In");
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
        LinkedHub link = LinkedHub.pair(vm, 2, "record-source=" + source).waitForGame(2);
        try {
            vm.getRecordController().start();
            waitFor(screen.get(), "Recording");
            screen.pause();
            List<String> sent = link.commands("mode=22 value=0.0", 1);
            assertTrue(sent.toString(), sent.contains("MODE mode=22 value=0.0"));
        } finally {
            link.close();
        }
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }
}
