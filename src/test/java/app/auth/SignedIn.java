package app.auth;

import app.camera.capture.SessionStore;
import app.hub.client.HubApiClient;

import java.lang.reflect.Field;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

import service.ServiceStandIn;

/**
 * The signed-in licence session, put in place by a test's own call as a verified sign-in leaves it (refresh token,
 * cached account, verified now, next check in an hour): the tests of the features behind the sign-in gate begin here.
 */
public final class SignedIn {
    private SignedIn() {}

    /**
     * Each call creates a new store, so sessions put in place by separate calls do not share one.
     */
    public static SessionStore putInPlace() throws Exception {
        SessionStore store = new SessionStore(17, new HubApiClient(RuntimeEnvironment.getApplication()));
        long now = System.currentTimeMillis();
        // 3,600,000 ms is one hour, longer than any test here runs, so no check falls due during a
        // test.
        putInPlace(store, now, now + 3_600_000L);
        return store;
    }

    /**
     * The same session with the licence service unreachable (its base URL is a port on this machine that the service
     * stand-in held and let go), so that nothing the service answers ends it: only Sign Out does. The test clears
     * velvevex.license.base-url afterwards.
     */
    public static SessionStore putInPlaceOffline() throws Exception {
        ServiceStandIn service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        // The server stops before the store is filled, so every later call to this URL fails to
        // connect.
        service.server.stop(0);
        return putInPlace();
    }

    /**
     * The same session in the app's own session manager, with the access token that a verified sign-in keeps in
     * memory only (the stand-in never grants one): the manager restores it as at a start, signed in.
     */
    public static void putInPlace(SessionManager manager, String accessToken) throws Exception {
        long now = System.currentTimeMillis();
        putInPlace(manager.getSessionStore(), now, now + 3_600_000L);
        // getDeclaredField finds the manager's own private field refreshToken; a renamed field
        // would throw NoSuchFieldException.
        Field token = SessionManager.class.getDeclaredField("refreshToken");
        // setAccessible lets the test write the private field.
        token.setAccessible(true);
        token.set(manager, accessToken);
        // restoreSession runs to completion on this thread, so the manager has finished restoring
        // when this method returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.restoreSession(continuation));
    }

    /** The same session in the given store, last verified and next to be verified at the given times. */
    public static void putInPlace(SessionStore store, long lastVerified, long nextVerification) {
        store.setRefreshToken("refresh-token-put-in-place-by-the-test");
        store.cacheAccount(new AuthenticatedAccount("account-1", "Test User", "patreon", "active"));
        store.setLastVerifiedAtMillis(lastVerified);
        // SessionGateTest passes 0 here, a time already in the past, so its next check falls due
        // at once.
        store.setNextVerificationAtMillis(nextVerification);
    }
}
