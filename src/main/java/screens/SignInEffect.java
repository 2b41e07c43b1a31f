package screens;

/**
 * The LaunchedEffect block of ByteReader.AuthScreen keyed on signedIn (it restarts whenever sign-in flips), over
 * the main view model. Its body was not recovered.
 */
public final class SignInEffect implements r8.e_2 {
    public final main.MainViewModel viewModel;
    public final boolean signedIn;

    public SignInEffect(main.MainViewModel viewModel, boolean signedIn, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
        this.signedIn = signedIn;
    }

    @Override
    public Object f(Object scope, Object completion) {
        throw new UnsupportedOperationException("AuthScreen sign-in effect: body not recovered");
    }
}
