/*
 * Carries the values AuthScreen's content needs as public final fields set once by the
 * constructor: the two view models, signedIn, the auth and UI state, the activity, the collected
 * state holders, the dialog flag and kind. Eighteen of the holders arrive as separate constructor
 * parameters and are packed into one array in a fixed order, so code reading them goes by index
 * rather than by name.
 */
package screens;

import l2.x0_2;

/**
 * The content lambda of ByteReader.AuthScreen (composed under the theme state): the root screen over the main and
 * auth view models, signedIn, the activity and the collected states. Its body was not recovered.
 */
public final class AuthScreenContent implements r8.e_2 {
    /**
     * Each field holds the reference it was given; the constructor copies no object.
     */
    public final main.MainViewModel viewModel;
    public final boolean signedIn;
    public final app.auth.AuthState authState;
    public final auth.AuthViewModel authViewModel;
    public final velvevex.state.VelveVexUiState state;
    public final android.app.Activity activity;
    public final x0_2[] states;
    public final x0_2 dialogVisible;
    public final int kind;

    public AuthScreenContent(main.MainViewModel viewModel, boolean signedIn, app.auth.AuthState authState,
            auth.AuthViewModel authViewModel, velvevex.state.VelveVexUiState state, android.app.Activity activity, x0_2 selectedTab,
            x0_2 devices, x0_2 connectionStatus, x0_2 settings, x0_2 connectionState, x0_2 streamState,
            x0_2 recordingState, x0_2 uploadState, x0_2 downloadState, x0_2 errorMessage, x0_2 playbackProgress,
            x0_2 hubStatus, x0_2 records, x0_2 busy, x0_2 authUiState, x0_2 loading, x0_2 authError, x0_2 account,
            x0_2 dialogVisible, int kind) {
        this.viewModel = viewModel;
        this.signedIn = signedIn;
        this.authState = authState;
        this.authViewModel = authViewModel;
        this.state = state;
        this.activity = activity;
        // The order here is the index order: 0 selectedTab, 1 devices, 2 connectionStatus, 3
        // settings, 4 connectionState, 5 streamState, 6 recordingState, 7 uploadState, 8
        // downloadState, 9 errorMessage, 10 playbackProgress, 11 hubStatus, 12 records, 13 busy,
        // 14 authUiState, 15 loading, 16 authError, 17 account; reordering it changes what every
        // index means.
        this.states = new x0_2[] {selectedTab, devices, connectionStatus, settings, connectionState, streamState,
                recordingState, uploadState, downloadState, errorMessage, playbackProgress, hubStatus, records, busy,
                authUiState, loading, authError, account};
        // dialogVisible is kept in its own field and is not part of states.
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        throw new UnsupportedOperationException("AuthScreen content: body not recovered");
    }
}
