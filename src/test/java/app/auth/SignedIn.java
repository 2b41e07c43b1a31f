package app.auth;

import app.camera.capture.SessionStore;
import app.hub.client.HubApiClient;

import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in licence session, put in place by a test's own call as a verified sign-in leaves it (refresh token,
 * cached account, verified now, next check in an hour): the tests of the features behind the sign-in gate begin here.
 */
public final class SignedIn {
    private SignedIn() {}

    public static SessionStore putInPlace() throws Exception {
        SessionStore store = new SessionStore(17, new HubApiClient(RuntimeEnvironment.getApplication()));
        long now = System.currentTimeMillis();
        putInPlace(store, now, now + 3_600_000L);
        return store;
    }

    /** The same session in the given store, last verified and next to be verified at the given times. */
    public static void putInPlace(SessionStore store, long lastVerified, long nextVerification) {
        store.setRefreshToken("refresh-token-put-in-place-by-the-test");
        store.cacheAccount(new AuthenticatedAccount("account-1", "Test User", "patreon", "active"));
        store.setLastVerifiedAtMillis(lastVerified);
        store.setNextVerificationAtMillis(nextVerification);
    }
}
