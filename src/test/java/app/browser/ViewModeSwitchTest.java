/*
 * Robolectric tests of the view model's setMode, reached the way the preview screen binds it: a
 * CameraCommandHandler2 that names the method. The first test checks two refusals, one with no hub
 * and one with a hub but no game. It reads the reason from the shared EventLog and confirms that
 * neither mode holder changed and that no mode 3 line went out. The second test links with a game
 * and waits for a confirmed origin. It shows the switch refused until the hub's capabilities offer
 * freecam, after which a zero look goes out before the mode packet.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.diagnostics2.EventLog;
import app.session.TrackingViewModel;

import camera.CameraControlState;
import camera.LinkedHub;

import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import velvevex.state.CameraMode;
import velvevex.state.VelveVexUiState;

/**
 * The view-mode switch as the preview screen wires it (CameraCommandHandler2 kind 3 "setMode" on the view model):
 * refused with the app's reason, first with no hub linked, then linked to the hub stand-in with no game running;
 * neither the UI state nor the controller changes and no mode packet reaches the hub. BeamNG's switch follows the
 * capability entries the hub reports for the game.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public final class ViewModeSwitchTest {
    private LinkedHub link;

    @After
    public void stop() {
        // The first test builds the link only halfway through, so the link may still be null here.
        if (link != null) {
            link.close();
        }
    }

    @Test
    public void aSwitchWithNoHubOrNoGameIsRefusedWithTheAppsReason() throws Exception {
        // A view model with no link at all gives the hub-not-connected reason.
        TrackingViewModel unlinked = new TrackingViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        setMode(unlinked).g(CameraMode.FREECAM);
        assertTrue(logged("Camera mode FREECAM refused: Hub not connected"));
        // The unlinked model's connection is shut down before a second view model is linked below.
        unlinked.hubConnection.disconnect();

        // With LinkedHub.start(0) the hub is linked but reports no game, which leads to the second
        // refusal.
        link = LinkedHub.start(0);
        setMode(link.vm).g(CameraMode.FREECAM);
        assertTrue(logged("Camera mode FREECAM refused: no game"));
        // Both the screen state and the overlay controller must still be in CAR_VIEW after the
        // refusal.
        assertEquals(CameraMode.CAR_VIEW, link.vm.uiState.getValue().mode);
        assertEquals(CameraMode.CAR_VIEW, ((CameraControlState) link.vm.overlay.state.getValue()).mode);
        Thread.sleep(600);
        String sent = String.join("\n", link.commands("", 0));
        // The trailing space keeps "mode=3 " from matching a longer mode number such as mode=30.
        assertFalse(sent, sent.contains("mode=3 "));
    }

    @Test
    public void beamNgSwitchesToFreecamOnceTheHubOffersIt() throws Exception {
        link = LinkedHub.start(2);
        TrackingViewModel viewModel = link.vm;
        // The model is marked attached and resumed with a real activity, as a shown screen would
        // be.
        viewModel.attached = true;
        viewModel.resumeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // Switching before the link is confirmed would test the wrong refusal, so this waits
        // first.
        until(viewModel, state -> state.hubConnected && state.originConfirmed);
        // No capability entries from the hub: BeamNG's own features offer neither Freecam nor Car View.
        setMode(viewModel).g(CameraMode.FREECAM);
        // Without capability entries, the refusal names the hub rather than the game.
        assertTrue(logged("Camera mode FREECAM refused: the Hub does not offer Freecam now"));

        // The hub offers Car View (4) and Freecam (6) for the running game: the switch reaches its camera.
        link.hub.options.put("capabilities", "4,6");
        // The view model learns the new capabilities only on a later report, so this loops until
        // supportsFreecam is true.
        until(viewModel, state -> state.capabilities.supportsFreecam);
        setMode(viewModel).g(CameraMode.FREECAM);
        assertEquals(CameraMode.FREECAM, viewModel.uiState.getValue().mode);
        // The look is stopped (0x09 at zero) before the mode goes out.
        List<String> lines = link.commands("MODE mode=3 value=1.0", 1);
        int look = lines.indexOf("LOOK x=0.000 y=0.000 z=0.000");
        assertTrue(String.join("\n", lines), look >= 0 && lines.indexOf("MODE mode=3 value=1.0") > look);
    }

    /**
     * Builds the handler as the screen binds it, with the method name and JVM signature of the
     * bound reference.
     */
    private static CameraCommandHandler2 setMode(TrackingViewModel viewModel) {
        return new CameraCommandHandler2(1, viewModel, TrackingViewModel.class, "setMode",
                "setMode(Lcom/obridex/velvevex/android/preview/model/CameraMode;)V", 0, 0, 3);
    }

    /** Lets the link run until the screen state holds (10 s at the most). */
    private static void until(TrackingViewModel viewModel, Predicate<VelveVexUiState> holds) throws InterruptedException {
        // 200 tries of 50 ms give 10 s; each try runs the paused main looper so that posted state
        // updates land.
        for (int i = 0; i < 200 && !holds.test(viewModel.uiState.getValue()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static boolean logged(String event) {
        // Reading under the list's own lock means an add from another thread cannot upset the
        // stream.
        synchronized (EventLog.events) {
            // Matching on the suffix after a space ignores whatever each entry starts with.
            return EventLog.events.stream().anyMatch(e -> ((String) e).endsWith(" " + event));
        }
    }
}
