package screens;

/**
 * The LaunchedEffect block of ByteReader.AuthScreen keyed on signedIn and the activity (it restarts when either
 * changes), over the main view model. Its body was not recovered.
 */
public final class SignedInActivityEffect implements r8.e_2 {
    public final boolean signedIn;
    public final main.MainViewModel viewModel;
    public final android.app.Activity activity;

    public SignedInActivityEffect(boolean signedIn, main.MainViewModel viewModel, android.app.Activity activity,
            kotlin.coroutines.Continuation completion) {
        this.signedIn = signedIn;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object f(Object scope, Object completion) {
        throw new UnsupportedOperationException("AuthScreen signed-in activity effect: body not recovered");
    }
}
