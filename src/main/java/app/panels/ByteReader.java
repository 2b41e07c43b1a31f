/*
 * Holds only a static entry point, and the private constructor prevents instances. render forwards
 * the two view models and the composer to AppRoot, keeping just the lowest bit of changed, so 6
 * passes 0 and 7 passes 1.
 */
package app.panels;

import app.auth.AuthState;
import app.auth.UpdateViewModel;
import app.screens.AppRootKt;
import app.session.TrackingViewModel;

import velvevex.state.VelveVexUiState;

/**
 * The app's root screen for the collected UI and sign-in states (ComposableDelegate kind 0 restarts it): the sign-in
 * gate of AppRootKt.AppRoot, which reads the same states from the two view models.
 */
public final class ByteReader {
    private ByteReader() {
    }

    public static void render(VelveVexUiState uiState, TrackingViewModel trackingViewModel, AuthState authState,
            UpdateViewModel updateViewModel, l2.f0_2 composer, int changed) {
        AppRootKt.AppRoot(trackingViewModel, updateViewModel, composer, changed & 1);
    }
}
