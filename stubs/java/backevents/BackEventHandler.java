package backevents;

import app.callbacks.BackHandlerInfo;

/**
 * Stand-in under an invented name for androidx.navigationevent.NavigationEventHandler: a back handler that takes part
 * only while backEnabled; handlerInfo tells whose it is.
 */
public abstract class BackEventHandler {
    public BackHandlerInfo handlerInfo;
    public boolean backEnabled;

    public BackEventHandler() {
    }

    public void setEnabled(boolean enabled) {
        this.backEnabled = enabled;
    }

    public boolean isEnabled() {
        return backEnabled;
    }

    public void onBackStarted(BackNavigationEvent navigationEvent) {
    }

    public void onBackProgressed(BackNavigationEvent navigationEvent) {
    }

    public void onBackPressed() {
    }

    public void onBackInvoked() {
    }

    public void onBackCancelled() {
    }

    /** Detaches the handler from its dispatcher: it takes no more back events. */
    public void remove() {
        this.backEnabled = false;
        this.handlerInfo = null;
    }
}
