/*
 * Keeps signedIn, the view model and the activity; each f call builds a new
 * ActivityLaunchCoroutine from them with a null continuation and runs it at once with the scope
 * and completion it receives, so every call starts that work from its beginning.
 */
package screens;

/**
 * The LaunchedEffect block of ByteReader.AuthScreen keyed on signedIn and the activity (it restarts when either
 * changes), over the main view model: once signed in the activity is attached to tracking (ActivityLaunchCoroutine's body).
 */
public final class SignedInActivityEffect implements r8.e_2 {
    public final boolean signedIn;
    public final main.MainViewModel viewModel;
    public final android.app.Activity activity;

    /**
     * The continuation given here is not stored; f hands on the one it is called with.
     */
    public SignedInActivityEffect(boolean signedIn, main.MainViewModel viewModel, android.app.Activity activity,
            kotlin.coroutines.Continuation completion) {
        this.signedIn = signedIn;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return new app.browser.ActivityLaunchCoroutine(this.signedIn, this.viewModel, this.activity, null).f(scope, completion);
    }
}
