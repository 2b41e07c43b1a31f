package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.diagnostics2.EventLog;
import app.session.TrackingViewModel;

import camera.CameraControlState;
import camera.LinkedHub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import velvevex.state.CameraMode;

/**
 * The view-mode switch as the preview screen wires it (CameraCommandHandler2 kind 3 "setMode" on the view model):
 * refused with the app's reason, first with no hub linked, then linked to the hub stand-in with no game running;
 * neither the UI state nor the controller changes and no mode packet reaches the hub.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public final class ViewModeSwitchTest {
    private LinkedHub link;

    @After
    public void stop() {
        if (link != null) {
            link.close();
        }
    }

    @Test
    public void aSwitchWithNoHubOrNoGameIsRefusedWithTheAppsReason() throws Exception {
        TrackingViewModel unlinked = new TrackingViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        setMode(unlinked).g(CameraMode.FREECAM);
        assertTrue(logged("Camera mode FREECAM refused: Hub not connected"));
        unlinked.hubConnection.disconnect();

        link = LinkedHub.start(0);
        setMode(link.vm).g(CameraMode.FREECAM);
        assertTrue(logged("Camera mode FREECAM refused: no game"));
        assertEquals(CameraMode.CAR_VIEW, link.vm.uiState.getValue().mode);
        assertEquals(CameraMode.CAR_VIEW, ((CameraControlState) link.vm.overlay.state.getValue()).mode);
        Thread.sleep(600);
        String sent = String.join("\n", link.commands("", 0));
        assertFalse(sent, sent.contains("mode=3 "));
    }

    private static CameraCommandHandler2 setMode(TrackingViewModel viewModel) {
        return new CameraCommandHandler2(1, viewModel, TrackingViewModel.class, "setMode",
                "setMode(Lcom/obridex/velvevex/android/preview/model/CameraMode;)V", 0, 0, 3);
    }

    private static boolean logged(String event) {
        synchronized (EventLog.events) {
            return EventLog.events.stream().anyMatch(e -> ((String) e).endsWith(" " + event));
        }
    }
}
