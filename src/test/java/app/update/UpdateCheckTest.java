package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceStandIn;

/**
 * UpdateChecker's check (a suspend function on the real coroutine machinery, with its IO hop) against the update
 * replacement of the licence service stand-in: a 401 refreshes the token once and the newer APK is offered with
 * its SHA-256; an account the service refuses twice is told to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
public final class UpdateCheckTest {
    private ServiceStandIn service;
    private byte[] apk;

    @Before
    public void startService() throws Exception {
        Path data = Files.createTempDirectory("service");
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
        Object state = check((force, continuation) -> {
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
        Object state = check((force, continuation) -> "expired-token");

        assertTrue("state " + state, state instanceof FailedUpdateResult);
        assertTrue(((FailedUpdateResult) state).message.contains("Sign in again"));
    }

    private Object check(Function2<Object, Object, Object> refreshToken) throws Exception {
        UpdateChecker checker = new UpdateChecker(new LicenseUrlFilter(), refreshToken, new InstalledApp("1.1.0", 11011L, UpdateSource.WEB));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> checker.checkAvailability(continuation));
    }
}
