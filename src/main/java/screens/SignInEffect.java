/*
 * Keeps the view model and the signedIn value of its launch; each f call builds a new
 * ObserverCoroutine from them with a null continuation and runs it at once with the scope and
 * completion f receives, so the work starts from its beginning on every call.
 */
package screens;

/**
 * The LaunchedEffect block of ByteReader.AuthScreen keyed on signedIn (it restarts whenever sign-in flips), over
 * the main view model: tracking attached while signed in, detached on sign-out (ObserverCoroutine kind 0's body).
 */
public final class SignInEffect implements r8.e_2 {
    public final main.MainViewModel viewModel;
    public final boolean signedIn;

    /**
     * The continuation given here is not stored; f hands on the one it is called with.
     */
    public SignInEffect(main.MainViewModel viewModel, boolean signedIn, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
        this.signedIn = signedIn;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return new app.browser.ObserverCoroutine(this.viewModel, this.signedIn, null).f(scope, completion);
    }
}
