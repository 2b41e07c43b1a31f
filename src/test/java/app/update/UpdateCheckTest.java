package app.update;

import static org.junit.Assert.assertEquals;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.obridex.velvevex.android.preview.update.AppUpdateInstallReceiver;

import app.auth.SignedIn;

import service.ServiceStandIn;

/**
 * UpdateChecker's check (a suspend function on the real coroutine machinery, with its IO hop) against the update
 * replacement of the licence service stand-in: a 401 refreshes the token once and the newer APK is offered with
 * its SHA-256; an account the service refuses twice is told to sign in again. The offered APK is downloaded by
 * UploadState (what UpdateViewModel.updateApp runs), checked and handed to PackageInstaller; a damaged file or an APK
 * of another versionCode is refused; AppUpdateInstallReceiver maps the installer's statuses.
 */
@RunWith(RobolectricTestRunner.class)
public final class UpdateCheckTest {
    private ServiceStandIn service;
    private Path data;
    private byte[] apk;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() throws Exception {
        SignedIn.putInPlace();
        UploadState.state.setValue(UploadIdle.INSTANCE);
        data = Files.createTempDirectory("service");
        service = ServiceStandIn.start("127.0.0.1", 0, data, "test-token");
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        apk = "not really an APK".getBytes(StandardCharsets.UTF_8);
        Files.write(data.resolve("update/app.apk"), apk);
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.1\nversionCode=11012\nchannel=beta\n");
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheNewerApkIsOffered() throws Exception {
        List<Boolean> refreshes = new ArrayList<>();
        Object state = check(11011L, (force, continuation) -> {
            refreshes.add((Boolean) force);
            return (Boolean) force ? "test-token" : "expired-token";
        });

        assertEquals(List.of(false, true), refreshes);
        assertTrue("state " + state, state instanceof AvailableUpdate);
        AppUpdate update = ((AvailableUpdate) state).update;
        assertEquals(11012L, update.versionCode);
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk)), update.sha256);
        assertTrue(update.downloadUrl, update.downloadUrl.startsWith("http://127.0.0.1:" + service.port() + "/api/v1/android/updates/apk?"));
    }

    @Test
    public void aTokenRefusedTwiceAsksToSignInAgain() throws Exception {
        Object state = check(11011L, (force, continuation) -> "expired-token");

        assertTrue("state " + state, state instanceof FailedUpdateResult);
        assertTrue(((FailedUpdateResult) state).message.contains("Sign in again"));
    }

    @Test
    public void theInstalledVersionIsUpToDate() throws Exception {
        Object state = check(11012L, (force, continuation) -> "test-token");

        assertTrue("state " + state, state instanceof UpToDate);
    }

    @Test
    public void anOfferedApkIsDownloadedVerifiedAndHandedToThePackageInstaller() throws Exception {
        // The build's own resource APK: package com.velvevex.app, versionCode 11011 (src/main/AndroidManifest.xml).
        Files.copy(Path.of("target/app.ap_"), data.resolve("update/app.apk"), StandardCopyOption.REPLACE_EXISTING);
        Files.writeString(data.resolve("update/update.properties"), "versionName=1.1.0\nversionCode=11011\n");
        AppUpdate update = ((AvailableUpdate) check(11010L, (force, continuation) -> "test-token")).update;

        run(c -> new UploadState(app).upload(update, update.downloadUrl, c));

        assertEquals(InstallingState.INSTANCE, UploadState.state.getValue());
        List<PackageInstaller.SessionInfo> sessions = app.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals("com.velvevex.app", sessions.get(0).getAppPackageName());
        assertEquals(0, new File(app.getCacheDir(), "updates").list().length);
    }

    @Test
    public void aDamagedDownloadOrAnApkOfAnotherVersionCodeIsRefusedAndRemoved() throws Exception {
        // Offered as 11012, but the APK says 11011.
        Files.copy(Path.of("target/app.ap_"), data.resolve("update/app.apk"), StandardCopyOption.REPLACE_EXISTING);
        assertRefused(((AvailableUpdate) check(11011L, (force, continuation) -> "test-token")).update,
                "The downloaded file is not a VelveVex update for this phone.");

        AppUpdate update = ((AvailableUpdate) check(11011L, (force, continuation) -> "test-token")).update;
        Files.write(data.resolve("update/app.apk"), apk);
        assertRefused(update, "The downloaded update was damaged. Try again.");
    }

    @Test
    public void theInstallReceiverMapsEachInstallerStatus() {
        Map<Integer, String> failures = Map.of(1, "Android could not install", 4, "Android could not install",
                5, "This update is signed differently", 7, "This update is signed differently", 6, "Not enough storage");
        for (int status : new int[] {0, 1, 3, 4, 5, 6, 7}) {
            UploadState.state.setValue(InstallingState.INSTANCE);
            new AppUpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status));
            Object state = UploadState.state.getValue();
            String failure = failures.get(status);
            assertTrue(status + ": " + state, failure == null ? state == UploadIdle.INSTANCE
                    : state instanceof FailedStatus && ((FailedStatus) state).message.startsWith(failure));
        }

        // Pending user action: the system's confirmation screen is started as a new task and the state is kept.
        UploadState.state.setValue(InstallingState.INSTANCE);
        new AppUpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, -1)
                .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(InstallingState.INSTANCE, UploadState.state.getValue());
    }

    private void assertRefused(AppUpdate update, String message) throws Exception {
        UploadState.state.setValue(UploadIdle.INSTANCE);
        run(c -> new UploadState(app).upload(update, update.downloadUrl, c));
        assertEquals(new FailedStatus(message), UploadState.state.getValue());
        assertEquals(0, new File(app.getCacheDir(), "updates").list().length);
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    private Object check(long installedVersionCode, Function2<Object, Object, Object> refreshToken) throws Exception {
        UpdateChecker checker = new UpdateChecker(new LicenseUrlFilter(), refreshToken, new InstalledApp("1.1.0", installedVersionCode, UpdateSource.WEB));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> checker.checkAvailability(continuation));
    }

    private static void run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation) continuation));
    }
}
