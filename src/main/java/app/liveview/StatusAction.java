/*
 * Applies a status change to the state, in one of two forms picked by the constructor's argument
 * order. The (String, boolean) form is a transition that stores the message and retry flag. The
 * (boolean, String) form stores the message and, when retry is set, moves the phase to RETRYING
 * and counts one more reconnect.
 */
package app.liveview;

public final class StatusAction implements r8.c_2 {
    public final int kind;
    public final String text;
    public final boolean flag;

    public StatusAction(String str, boolean retry) {
        this.kind = 1;
        this.text = str;
        this.flag = retry;
    }

    /**
     * Swapping the argument order is the only thing that picks kind 0 over kind 1, so a call with
     * the arguments reversed gives the other kind.
     */
    public StatusAction(boolean retry, String str) {
        this.kind = 0;
        this.flag = retry;
        this.text = str;
    }

    @Override
    public final Object g(Object obj) {
        boolean retry;
        String message;
        int attempts;
        int kind = this.kind;
        LiveViewState2 liveViewState2 = (LiveViewState2) obj;
        switch (kind) {
            case 0:
                retry = this.flag;
                message = this.text;
                s8.j_2.g(liveViewState2, "$this$update");
                LiveViewState state = liveViewState2.phase;
                // Without retry, the phase is left as it is.
                if (retry) {
                    s8.j_2.g(state, "current");
                    state = LiveViewState.RETRYING;
                }
                attempts = liveViewState2.reconnectCount;
                // For example, with a reconnectCount of 2, retry true gives RETRYING and 3. Retry
                // false keeps the current phase and leaves the count at 2.
                if (retry) {
                    attempts++;
                }
                return LiveViewState2.copy(liveViewState2, state, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, attempts, null, message, false, -6, 87);
            default:
                retry = this.flag;
                message = this.text;
                s8.j_2.g(liveViewState2, "$this$transition");
                return LiveViewState2.copy(liveViewState2, null, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, message, retry, -1, 31);
        }
    }
}
