/*
 * Turns two kinds of failure callback into controller updates, with the argument order depending
 * on `kind`. Kind 0 takes a message and retry flag and posts a FAILED event carrying a
 * StatusAction. Any other kind takes a retry flag and reason, logs the closed TCP connection,
 * resets the controller's timing and dispatches a StatusAction.
 */
package app.liveview;

import android.util.Log;

public final class FailureHandler implements r8.e_2 {
    public final int kind;
    public final LiveViewController owner;

    public FailureHandler(LiveViewController liveViewController, int kind) {
        this.kind = kind;
        this.owner = liveViewController;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String message = (String) obj;
                boolean retry = ((Boolean) obj2).booleanValue();
                s8.j_2.g(message, "message");
                this.owner.postEvent(LiveViewEvent.FAILED, new StatusAction(message, retry));
                break;
            default:
                boolean retryRequested = ((Boolean) obj).booleanValue();
                String reason = (String) obj2;
                // A null reason is logged as "requested", but the null itself is what gets passed
                // on to the StatusAction.
                Log.w("VelveVex/LiveView", "TCP closed retry=" + retryRequested + " reason=" + (reason == null ? "requested" : reason));
                this.owner.resetTiming();
                this.owner.dispatch(new StatusAction(retryRequested, reason));
                break;
        }
        return e8.n_2.a;
    }
}
