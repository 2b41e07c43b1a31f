package app.dispatch;

import backevents.BackEventHandler;

/**
 * Stand-in under an invented name for the navigation-event handler that an OnBackPressedDispatcher adds for an
 * OnBackPressedCallback (callback): enabled mirrors the callback's state; a completed back runs the BackHandler's
 * onBack.
 */
public final class DispatchEntry extends BackEventHandler {
    public final CorrectionGain callback;
    public final DispatchHandle handle;
    public boolean enabled;

    public DispatchEntry(CorrectionGain callback, DispatchHandle handle) {
        this.callback = callback;
        this.handle = handle;
        this.enabled = callback.enabled;
        this.backEnabled = callback.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    public void onBackInvoked() {
        if (callback.host.callback != null) {
            callback.host.callback.handleBack();
        }
    }

    @Override
    public void remove() {
        this.enabled = false;
        super.remove();
    }
}
