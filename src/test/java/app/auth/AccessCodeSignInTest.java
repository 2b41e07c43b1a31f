package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.camera.capture.SessionStore;
import app.hub.client.HubApiClient;

import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceStandIn;

/** Sign-in with an access code goes to the licence service, which refuses it; the app shows its own message. */
@RunWith(RobolectricTestRunner.class)
public final class AccessCodeSignInTest {
    private ServiceStandIn service;
    private SessionManager manager;

    @Before
    public void startService() throws Exception {
        service = ServiceStandIn.start("127.0.0.1", 0, Files.createTempDirectory("service"), null);
        System.setProperty("velvevex.license.base-url", "http://127.0.0.1:" + service.port());
        Application application = RuntimeEnvironment.getApplication();
        // As UpdateViewModel builds it.
        manager = new SessionManager(new HubApiClient(4), new SessionStore(17, new HubApiClient(application)), "Test Phone");
    }

    @After
    public void stopService() {
        System.clearProperty("velvevex.license.base-url");
        service.server.stop(0);
    }

    @Test
    public void aRefusedAccessCodeShowsTheAppsMessageAndAnEmptyOneIsCaughtFirst() throws Exception {
        submit("   ");
        AuthError empty = (AuthError) manager.getSessionState().getValue();
        assertEquals("Enter the access code provided by VelveVex.", empty.message);

        submit("7K3M-9QXD");
        Object state = manager.getSessionState().getValue();
        assertTrue("state " + state, state instanceof AuthError);
        assertEquals("This access code is invalid or has expired.", ((AuthError) state).message);
    }

    private void submit(String code) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.submitInviteCode(code, continuation));
    }
}
