/*
 * Keeps AuthScreen's four arguments with the changed flags of the call that made it; each f call
 * repeats that call of ByteReader.AuthScreen with the composer it is given and returns e8.n_2.a.
 * The second argument of f is not passed on; the stored flags are used instead.
 */
package screens;

/**
 * Restart lambda of ByteReader.AuthScreen: recomposes the root screen from the captured arguments, the changed
 * flags forced.
 */
public final class AuthScreenRestart implements r8.e_2 {
    public final velvevex.state.VelveVexUiState state;
    public final main.MainViewModel viewModel;
    public final app.auth.AuthState authState;
    public final auth.AuthViewModel authViewModel;
    public final int changed;
    public final int kind;

    public AuthScreenRestart(velvevex.state.VelveVexUiState state, main.MainViewModel viewModel, app.auth.AuthState authState,
            auth.AuthViewModel authViewModel, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.authState = authState;
        this.authViewModel = authViewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // Bit 0 is ORed into the stored flags before they go through l2.p_2.G, whatever the first
        // call passed; e.g. stored flags 6 become 7.
        app.camera.ui3.ByteReader.AuthScreen(this.state, this.viewModel, this.authState, this.authViewModel,
                (l2.f0_2) composer, l2.p_2.G(this.changed | 1));
        return e8.n_2.a;
    }
}
