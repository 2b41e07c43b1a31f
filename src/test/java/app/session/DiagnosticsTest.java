package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.auth.SignedIn;
import app.auth.UpdateViewModel;
import app.update.SupportApi;

import camera.LinkedHub;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import service.ServiceStandIn;

/**
 * Diagnostics the view model handles itself: the phone report that the linked hub stand-in asks for (its pings carry
 * the case id; GET /support/phone-report gives the name and problem) is uploaded to the licence service stand-in once
 * for that id, however often the link state is applied again.
 */
@RunWith(RobolectricTestRunner.class)
public final class DiagnosticsTest {
    /**
     * Matched literally twice: in the hub log's request line and in the uploaded manifest.
     */
    private static final String CASE = "0f8e1c2a-1b2c-4d5e-8f90-a1b2c3d4e5f6";
    private LinkedHub link;
    private ServiceStandIn service;

    @After
    public void stop() {
        // Static state that outlives the test, so it is reset here rather than left to the next
        // test.
        SupportApi.tokens = null;
        System.clearProperty("velvevex.license.base-url");
        if (service != null) {
            service.server.stop(0);
        }
        if (link != null) {
            link.close();
        }
    }

    @Test
    public void aReportTheHubAsksForIsUploadedOncePerId() throws Exception {
        Path data = Files.createTempDirectory("service");
        service = ServiceStandIn.start("127.0.0.1", 0, data, "test-token");
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        // Signed in with the access token put in place by the test (the stand-in never grants one); the update view
        // model hands its sign-in to the uploads that the hub asks for, as the app joins it.
        SignedIn.putInPlace(new UpdateViewModel(RuntimeEnvironment.getApplication()).repository, "test-token");
        link = LinkedHub.start(0, "support-case=" + CASE, "support-discord=hub_tester");
        link.vm.attached = true;
        // The view model applies the link state again as the app does on resume: the same id each time.
        TrackingViewModel.applyHubState(link.vm, link.vm.getHubState());
        File reports = data.resolve("support-reports").toFile();
        // Waits at most 200 × 50 ms = 10 s for the first stored report, idling the main looper so
        // work posted by the upload runs, and stops as soon as one file exists.
        for (int i = 0; i < 200 && reports.list().length == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The second apply comes after the first upload has landed; the 20 × 50 ms = 1 s that
        // follows gives a duplicate upload time to appear before counting.
        TrackingViewModel.applyHubState(link.vm, link.vm.getHubState());
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        String[] stored = reports.list();
        assertEquals(1, stored.length);
        // Counts the hub's requests for this case's report, which must be exactly one.
        long asked = Files.readAllLines(link.log).stream().filter(l -> l.contains("GET /support/phone-report?case=" + CASE)).count();
        assertEquals(1, asked);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Files.readAllBytes(reports.toPath().resolve(stored[0]))))) {
            // Only the first entry is read, and its text must hold both the case id and the name.
            zip.getNextEntry();
            String manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(manifest, manifest.contains(CASE) && manifest.contains("hub_tester"));
        }
    }
}
