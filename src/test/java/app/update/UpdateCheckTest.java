/*
 * Runs UpdateViewModel's update check and Update Now against a ServiceStandIn on a loopback port
 * the OS picks. Each test fills the service's update folder with an APK body and an
 * update.properties before a view model is built. startService points the app's licence base URL
 * at that port through a system property and resets the shared UploadState; stopService undoes
 * both. signedIn starts a check, checked waits for its first final result, and updateNow waits for
 * an install or a failure. All of these depend on waitUntil, which idles the main looper between
 * sleeps so that results posted from the app's threads reach the flows.
 */
package app.update;

import static app.screens.OnScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.obridex.velvevex.android.preview.update.AppUpdateInstallReceiver;

import app.auth.SignedIn;
import app.auth.SignedInState;
import app.auth.UpdateViewModel;

import auth.CodeEntry;

import service.ServiceStandIn;

/**
 * The update check as the app joins it: UpdateViewModel's UpdateChecker, started when the session is signed in (put in
 * place by the test's own call, with its access token), against the update replacement of the licence service
 * stand-in: the newer APK is offered with its SHA-256, the installed version is up to date, and a refused token is
 * refreshed once, which the stand-in refuses too, so the session ends. Update Now (UpdateViewModel.updateApp)
 * downloads the offered APK, checks it and hands it to PackageInstaller; a damaged file or an APK of another
 * versionCode is refused; AppUpdateInstallReceiver maps the installer's statuses.
 */
@RunWith(RobolectricTestRunner.class)
public final class UpdateCheckTest {
    private ServiceStandIn service;
    private Path data;
    private byte[] apk;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() throws Exception {
        // UploadState.state is static, so a state left by an earlier test would otherwise carry
        // over. For example, a FailedStatus left behind would satisfy updateNow's wait at once.
        UploadState.state.setValue(UploadIdle.INSTANCE);
        data = Files.createTempDirectory("service");
        // Port 0 lets the OS choose a free port, which is read back through service.port().
        // "test-token" is the only token the tests expect the service to accept;
        // signedIn("expired-token") is refused.
        service = ServiceStandIn.start("127.0.0.1", 0, data, "test-token");
        // Set before any view model exists in a test, so every check and download made during the
        // test goes to this service.
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        // A short body that is no APK. The first test hashes it, and the refusal test brings it
        // back to get a hash mismatch.
        apk = "not really an APK".getBytes(StandardCharsets.UTF_8);
        Files.write(data.resolve("update/app.apk"), apk);
        // versionCode 11012 is above the 11011 the build declares, so by default the check finds a
        // newer version.
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.1\nversionCode=11012\nchannel=beta\n");
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void signedInTheNewerApkIsOfferedWithItsSha256() throws Exception {
        // If the check ended in UpToDate or FailedUpdateResult, the cast throws. The test then
        // fails at once instead of reading a field that isn't there.
        AppUpdate update = ((AvailableUpdate) checked(signedIn("test-token"))).update;

        assertEquals(11012L, update.versionCode);
        // The expected hash is recomputed from the exact bytes written in startService, as
        // lowercase hex. The offer must carry that same string.
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk)), update.sha256);
        // Only the path prefix is pinned; the query after '?' is left open.
        assertTrue(update.downloadUrl, update.downloadUrl.startsWith("http://127.0.0.1:" + service.port() + "/api/v1/android/updates/apk?"));
    }

    @Test
    public void aRefusedTokenIsRefreshedOnceAndTheRefusedRefreshEndsTheSession() throws Exception {
        UpdateViewModel viewModel = signedIn("expired-token");
        // The wait ends on any state other than SignedInState; the next assert pins down which
        // one.
        waitUntil(() -> !(viewModel.stateFlow.getValue() instanceof SignedInState));

        // The access token is refused, the single refresh is refused too, and the session ends on
        // CodeEntry with this message.
        assertEquals(new CodeEntry("The session has expired. Please sign in again."), viewModel.stateFlow.getValue());
        // After the session ends, no offer may remain in the update flow.
        assertFalse(viewModel.updateFlow.getValue() instanceof AvailableUpdate);
    }

    @Test
    public void theInstalledVersionIsUpToDate() throws Exception {
        // Equal to the installed 11011: an equal versionCode counts as not newer, so the result is
        // UpToDate.
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.0\nversionCode=11011\n");

        assertTrue(checked(signedIn("test-token")) instanceof UpToDate);
    }

    @Test
    public void updateNowDownloadsTheOfferedApkVerifiesItAndHandsItToThePackageInstaller() throws Exception {
        // The build's own resource APK: package com.velvevex.app, versionCode 11011 (src/main/AndroidManifest.xml),
        // offered to a phone that has 11010 installed.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(11010L);
        // The build's packaged resources replace the fake bytes, so the download parses as an APK
        // whose versionCode matches the offer.
        Files.copy(Path.of("target/app.ap_"), data.resolve("update/app.apk"), StandardCopyOption.REPLACE_EXISTING);
        // 11011 beats the 11010 shadowed as installed just above, so it is offered, and it matches
        // the APK's own versionCode.
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.0\nversionCode=11011\n");
        UpdateViewModel viewModel = signedIn("test-token");
        assertTrue(checked(viewModel) instanceof AvailableUpdate);

        updateNow(viewModel);

        // InstallingState means the file was handed to PackageInstaller. The test ends there,
        // since Robolectric performs no install.
        assertEquals(InstallingState.INSTANCE, UploadState.state.getValue());
        List<PackageInstaller.SessionInfo> sessions = app.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals("com.velvevex.app", sessions.get(0).getAppPackageName());
        // The cache's updates folder is empty afterwards, so the download is not left behind once
        // the installer session is open.
        assertEquals(0, new File(app.getCacheDir(), "updates").list().length);
    }

    @Test
    public void aDamagedDownloadOrAnApkOfAnotherVersionCodeIsRefusedAndRemoved() throws Exception {
        // Offered as 11012, but the APK says 11011.
        Files.copy(Path.of("target/app.ap_"), data.resolve("update/app.apk"), StandardCopyOption.REPLACE_EXISTING);
        UpdateViewModel viewModel = signedIn("test-token");
        assertTrue(checked(viewModel) instanceof AvailableUpdate);
        // First case: the APK parses, but it declares 11011 while the offer said 11012.
        assertRefused(viewModel, "The downloaded file is not a VelveVex update for this phone.");

        // Clears the first FailedStatus. Otherwise updateNow's wait would be satisfied by the old
        // failure before the second attempt finished.
        viewModel.dismissAppUpdateInstall();
        // Second case: the offer kept from the check carries the hash of app.ap_, but the download
        // now returns the short fake bytes, so the hashes differ.
        Files.write(data.resolve("update/app.apk"), apk);
        assertRefused(viewModel, "The downloaded update was damaged. Try again.");
    }

    @Test
    public void theInstallReceiverMapsEachInstallerStatus() {
        // Statuses in the map must end in a FailedStatus whose message starts with the given
        // prefix. The statuses tried that are absent from the map, 0 and 3, must return to
        // UploadIdle.
        Map<Integer, String> failures = Map.of(1, "Android could not install", 4, "Android could not install",
                5, "This update is signed differently", 7, "This update is signed differently", 6, "Not enough storage");
        for (int status : new int[] {0, 1, 3, 4, 5, 6, 7}) {
            // Reset before each status so every status is judged from the same InstallingState.
            UploadState.state.setValue(InstallingState.INSTANCE);
            new AppUpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status));
            Object state = UploadState.state.getValue();
            String failure = failures.get(status);
            // The idle case compares by reference to the singleton; a failure case checks the type
            // and then the message prefix.
            assertTrue(status + ": " + state, failure == null ? state == UploadIdle.INSTANCE
                    : state instanceof FailedStatus && ((FailedStatus) state).message.startsWith(failure));
        }

        // Pending user action: the system's confirmation screen is started as a new task and the state is kept.
        UploadState.state.setValue(InstallingState.INSTANCE);
        new AppUpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, -1)
                .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        // The receiver starts the activity from the Application context. Android needs
        // FLAG_ACTIVITY_NEW_TASK for an activity started outside an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The install is not finished while it waits for the user, so InstallingState is kept.
        assertEquals(InstallingState.INSTANCE, UploadState.state.getValue());
    }

    /**
     * Each refusal must give the exact message, leave no file in the cache's updates folder and
     * open no installer session.
     */
    private void assertRefused(UpdateViewModel viewModel, String message) throws Exception {
        updateNow(viewModel);
        assertEquals(new FailedStatus(message), UploadState.state.getValue());
        assertEquals(0, new File(app.getCacheDir(), "updates").list().length);
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    /** The app's view model, signed in by the test's own call with the given access token: its update check starts. */
    private UpdateViewModel signedIn(String accessToken) throws Exception {
        UpdateViewModel viewModel = new UpdateViewModel(app);
        SignedIn.putInPlace(viewModel.repository, accessToken);
        return viewModel;
    }

    /** The check's result once it has one. */
    private static Object checked(UpdateViewModel viewModel) throws InterruptedException {
        // Waits for any of the three final results; the states in between keep it waiting.
        waitUntil(() -> viewModel.updateFlow.getValue() instanceof AvailableUpdate
                || viewModel.updateFlow.getValue() instanceof UpToDate || viewModel.updateFlow.getValue() instanceof FailedUpdateResult);
        return viewModel.updateFlow.getValue();
    }

    /** Update Now, with installs from this source allowed, until the download has an outcome. */
    private void updateNow(UpdateViewModel viewModel) throws InterruptedException {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        viewModel.updateApp();
        waitUntil(() -> UploadState.state.getValue() instanceof InstallingState || UploadState.state.getValue() instanceof FailedStatus);
    }

    /** Lets the main looper and the app's threads run until the condition holds (5 s at the most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms give about 5 s. idle() after each sleep runs the main-looper tasks
        // that background threads have posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more after the loop, so a timeout is reported as a failed assertion.
        assertTrue(condition.getAsBoolean());
    }
}
