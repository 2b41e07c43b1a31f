package app.camera.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.UpdateViewModel;
import app.browser.ErrorReporter;
import app.diagnostics2.ActionIdle;
import app.diagnostics2.ActionRunning;
import app.diagnostics2.DiagnosticSent;
import app.diagnostics2.EventLog;
import app.diagnostics2.ReportOutcome;
import app.session.TrackingViewModel;

import camera.LinkedHub;

import service.ServiceStandIn;

/**
 * Send Diagnostics from the dialog's Send action (Session2) through ErrorReporter and the update view model's
 * upload to the licence service stand-in: a problem under 10 characters is caught before sending; a valid report
 * goes by POST with a bearer token, one 401 refreshes the token once, and the stand-in stores the zip under the
 * reference the app is given, its log redacted (a secret put in the app's log is not in the zip). With the hub stand-in
 * linked, the hub sends its own report under the phone's case id, and the app says that both were sent.
 */
@RunWith(RobolectricTestRunner.class)
public final class SendDiagnosticsTest {
    /**
     * Started fresh for each test, with its own temporary data folder.
     */
    private ServiceStandIn service;
    private Path data;

    @Before
    public void startService() throws Exception {
        app.auth.SignedIn.putInPlace();
        data = Files.createTempDirectory("service");
        service = ServiceStandIn.start("127.0.0.1", 0, data, "test-token");
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
    }

    @After
    public void stopService() {
        // Cleared so that later tests do not upload to a server that has already stopped.
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void aShortProblemIsCaughtAndAReportIsSentWithOneRetryOn401AndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateViewModel updates = new UpdateViewModel(app);
        // The bearer token is put in place by the test (the stand-in never grants one): the first is refused.
        List<Boolean> refreshes = new ArrayList<>();
        updates.viewState.R = (kotlin.jvm.functions.Function2<Object, Object, Object>) (force, continuation) -> {
            refreshes.add((Boolean) force);
            return (Boolean) force ? "test-token" : "expired-token";
        };
        SharedPreferences prefs = app.getSharedPreferences("diagnostics", 0);
        // Trimmed, the text is "too short", which is 9 characters and so below the 10-character
        // minimum.
        l2.h1_2 problem = new l2.h1_2("  too short \n", null);
        l2.h1_2 open = new l2.h1_2(true, null);
        Session2 send = dialog(updates, new TrackingViewModel(app), problem, open);
        MutableStateFlow state = (MutableStateFlow) updates.viewState.S;

        // The short problem is refused: the dialog stays open, the state stays idle and no name is
        // saved.
        send.a();
        assertEquals(true, open.getValue());
        assertEquals(ActionIdle.INSTANCE, state.getValue());
        assertNull(prefs.getString("discord_name", null));

        // A log line that carries an access token value, which the stored zip must not contain.
        EventLog.log("Pairing retry with access_token=SeCrEt42xyz");
        // A problem of 40 characters, which passes the length check.
        problem.setValue("The view freezes after a minute of play.");
        DiagnosticSent sent = sent(send, state);

        assertEquals(false, open.getValue());
        assertEquals("tester_01", prefs.getString("discord_name", null));
        assertEquals(ReportOutcome.PhoneOnlyNotLinked, sent.outcome);
        // Exactly one unforced call and then one forced call: a single retry after the 401.
        assertEquals(List.of(false, true), refreshes);
        // The zip is stored under the reference the app was given back.
        byte[] zip = Files.readAllBytes(data.resolve("support-reports/" + sent.reference + ".zip"));
        StringBuilder all = new StringBuilder();
        try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // The manifest must be the first entry; the remaining entries are appended so the
            // whole text can be searched.
            assertEquals("manifest.json", entries.getNextEntry().getName());
            String manifest = new String(entries.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(manifest, manifest.contains("velvevex-online-support-v1") && manifest.contains("tester_01"));
            all.append(manifest);
            while (entries.getNextEntry() != null) {
                all.append(new String(entries.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(all.toString(), all.indexOf("Pairing retry with access_token=[redacted]") >= 0);
        // The token value itself appears nowhere in the zip.
        assertEquals(-1, all.indexOf("SeCrEt42xyz"));
    }

    @Test
    public void withTheHubLinkedThePcSendsItsReportUnderTheSameCaseAndBothAreSaidSent() throws Exception {
        LinkedHub link = LinkedHub.start(2, "support-service=http://127.0.0.1:" + service.port(), "support-token=test-token");
        try {
            Application app = RuntimeEnvironment.getApplication();
            UpdateViewModel updates = new UpdateViewModel(app);
            // Always returns the accepted token, so no refresh happens in this test.
            updates.viewState.R = (kotlin.jvm.functions.Function2<Object, Object, Object>) (force, continuation) -> "test-token";
            Session2 send = dialog(updates, link.vm, new l2.h1_2("The view freezes after a minute of play.", null),
                    new l2.h1_2(true, null));

            assertEquals(ReportOutcome.PhoneAndPc, sent(send, (MutableStateFlow) updates.viewState.S).outcome);
            List<String> manifests = new ArrayList<>();
            for (Path zip : Files.newDirectoryStream(data.resolve("support-reports"))) {
                try (ZipInputStream entries = new ZipInputStream(Files.newInputStream(zip))) {
                    entries.getNextEntry();
                    manifests.add(new String(entries.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            // The PC's manifest is found by its report kind; if none exists, the empty string
            // makes the case-id check fail.
            String pc = manifests.stream().filter(m -> m.contains("\"reportKind\":\"pc\"")).findFirst().orElse("");
            // (?s) lets .* cross newlines; the capture is a 36-character id of hex digits and
            // dashes. With no match, replaceAll returns the whole manifest, which fails the length
            // check.
            String caseId = pc.replaceAll("(?s).*\"caseId\":\"([-0-9a-f]{36})\".*", "$1");
            assertEquals(manifests.toString(), 2, manifests.size());
            // Both stored reports carry the case id taken from the PC's report.
            assertTrue(manifests.toString(), caseId.length() == 36 && manifests.stream().allMatch(m -> m.contains(caseId)));
        } finally {
            link.close();
        }
    }

    /** The dialog's Send action (Session2) with the name tester_01, over ErrorReporter, the screen's send handler. */
    private static Session2 dialog(UpdateViewModel updates, TrackingViewModel tracking, l2.h1_2 problem, l2.h1_2 open) {
        ErrorReporter reporter = new ErrorReporter(updates, tracking);
        // Passes the name and problem to the reporter unchanged and returns its result.
        r8.Function2 onSend = new r8.Function2() {
            @Override
            public Object invoke(Object name, Object problem) {
                return reporter.f(name, problem);
            }
        };
        // Uses the same preferences file, diagnostics, that the first test reads back the saved
        // name from.
        return new Session2(RuntimeEnvironment.getApplication().getSharedPreferences("diagnostics", 0), onSend,
                new l2.h1_2("tester_01", null), problem, open);
    }

    /** Runs the dialog's Send action and lets the upload run until the state is no longer idle or running (15 s at most). */
    private static DiagnosticSent sent(Session2 send, MutableStateFlow state) throws InterruptedException {
        send.a();
        // At most 300 rounds: each advances the main looper clock by 50 ms and sleeps 50 ms so the
        // upload threads can run, about 15 s in all.
        for (int i = 0; i < 300 && (state.getValue() == ActionIdle.INSTANCE || state.getValue() == ActionRunning.INSTANCE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The state must end as DiagnosticSent; an error state fails here and shows in the
        // message.
        assertTrue("state " + state.getValue(), state.getValue() instanceof DiagnosticSent);
        return (DiagnosticSent) state.getValue();
    }
}
