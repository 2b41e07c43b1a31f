package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.camera.capture.SessionStore;
import app.hub.client.HubApiClient;

import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceStandIn;

/**
 * The sign-in gate's session rules in SessionManager, with the licence service stand-in (which never grants
 * access): an empty access code caught before the service (MainActivityTest sends a refused one), the Patreon
 * callback's state check, the offline grace and re-check times of a session that a test puts in place, and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public final class SessionGateTest {
    private ServiceStandIn service;
    private SessionStore store;
    private SessionManager manager;

    @Before
    public void startService() throws Exception {
        service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        // The URL can only be built after start, because the port is not known until then.
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        Application application = RuntimeEnvironment.getApplication();
        store = new SessionStore(17, new HubApiClient(application));
        // The manager uses the same store the test reads, so whatever it saves or clears can be
        // checked there directly.
        manager = new SessionManager(new HubApiClient(4), store, "Test Phone");
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void anEmptyAccessCodeIsCaughtBeforeTheService() throws Exception {
        run(c -> manager.submitInviteCode("   ", c));
        AuthError empty = (AuthError) state();
        assertEquals("Enter the access code provided by VelveVex.", empty.message);
    }

    @Test
    public void aCallbackWithAnotherStateIsIgnoredAndTheRightOneGoesToTheService() throws Exception {
        // Records state-one as the state that an incoming callback must match.
        manager.setPendingSignIn("state-one");
        // The state-two callback does not match. The manager stays in SessionVerifying, and the
        // pending state survives for the next call.
        run(c -> manager.handleSignInUrl("velvevex://auth?state=state-two&code=abc", c));
        assertTrue(state() instanceof auth.SessionVerifying);

        run(c -> manager.handleSignInUrl("velvevex://auth?state=state-one&code=abc", c));
        // The stand-in refuses the code exchange as an inactive membership.
        assertTrue("state " + state(), state() instanceof MembershipInactive);
        assertNull(store.getPendingSignInState());
    }

    @Test
    public void anUnreachableServiceKeepsTheCachedAccountForSixHoursOnly() throws Exception {
        // Stopping the server first makes every verification call fail to connect.
        service.server.stop(0);
        long now = System.currentTimeMillis();
        // Last verified an hour ago, well inside the six-hour grace.
        putSessionInPlace(now - 3_600_000L);

        // Restoring with the service down keeps the cached account, shows a notice and schedules a
        // retry.
        run(c -> manager.restoreSession(c));
        SignedInState signedIn = (SignedInState) state();
        assertTrue(signedIn.notice, signedIn.notice.startsWith("License verification is temporarily unavailable."));
        long retryIn = store.getNextVerificationAtMillis() - now;
        // 900,000 ms is 15 minutes; the upper bound leaves one minute of slack for time passing
        // during the test.
        assertTrue("retry in " + retryIn, retryIn >= 900_000L && retryIn < 960_000L);

        // Seven hours since the last check is past the grace period, and a next time of 0 is
        // already in the past, so a check is due at once.
        store.setLastVerifiedAtMillis(now - 7 * 3_600_000L);
        store.setNextVerificationAtMillis(0L);
        // With the service still down, this check ends the session with an error instead of
        // keeping it.
        run(c -> manager.verifyLicense(c));
        AuthError error = (AuthError) state();
        assertTrue(error.message, error.message.startsWith("VelveVex could not verify this Android phone for 6 hours."));
    }

    @Test
    public void signingOutClearsTheStore() throws Exception {
        // Verified just now, with a next time of 0, so sign-out is tested on a fully cached
        // session.
        putSessionInPlace(System.currentTimeMillis());

        // Sign-out has to clear both the token and the account, and return the gate to code entry.
        run(c -> manager.signOut(c));

        assertNull(store.getRefreshToken());
        assertNull(store.getCachedAccount());
        assertTrue(state() instanceof auth.CodeEntry);
    }

    private void putSessionInPlace(long lastVerified) {
        // Writes the session straight into the store, so the manager sees it only on its next
        // restore or verify.
        SignedIn.putInPlace(store, lastVerified, 0L);
    }

    private Object state() {
        // No wait is needed, because run returns only after the call has finished.
        return manager.getSessionState().getValue();
    }

    private void run(Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> call) throws Exception {
        // runBlocking on the empty context runs the suspend call on this thread and returns once
        // it completes; the raw cast matches the lambda's Continuation to the call's parameter
        // type.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation) continuation));
    }
}
