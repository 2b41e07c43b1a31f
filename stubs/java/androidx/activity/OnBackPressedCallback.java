package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.activity.OnBackPressedCallback (androidx.activity is not served): an enabled callback handles back. */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    private final CopyOnWriteArrayList<Runnable> cancellables = new CopyOnWriteArrayList<>();
    Runnable enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.run();
        }
    }

    /**
     * Only this back method exists here, while androidx.activity's callback also has
     * handleOnBackStarted, handleOnBackProgressed and handleOnBackCancelled for predictive back.
     */
    public abstract void handleOnBackPressed();

    /** Removes this callback from every dispatcher it was added to. */
    public final void remove() {
        for (Runnable cancellable : cancellables) {
            cancellable.run();
        }
    }

    final void addCancellable(Runnable cancellable) {
        cancellables.add(cancellable);
    }

    final void removeCancellable(Runnable cancellable) {
        cancellables.remove(cancellable);
    }
}
