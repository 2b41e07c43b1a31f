/*
 * Exposes one ErrorReporter, built from both view models at construction, through three
 * two-argument function interfaces, so the same object fits whichever one the caller expects.
 */
package app.browser;

import app.auth.UpdateViewModel;
import app.functions.Callback2;
import app.session.TrackingViewModel;

/**
 * The camera screen's problem report action (name, problem): the send kind of ErrorReporter, which the screen
 * receives under this function name.
 */
public final class SessionHandler implements Callback2, functions.Function2, functions.BiCallback {
    public final ErrorReporter reporter;

    public SessionHandler(UpdateViewModel updateViewModel, TrackingViewModel trackingViewModel) {
        this.reporter = new ErrorReporter(updateViewModel, trackingViewModel);
    }

    @Override
    public final Object invoke(Object name, Object problem) {
        // Both arguments pass through untyped and in order, and whatever reporter.f returns is
        // returned unchanged.
        return this.reporter.f(name, problem);
    }
}
