package app.dispatch;

import app.callbacks.BackCallbackHost;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in under an invented name for the OnBackPressedCallback of Compose's BackHandler (host the BackHandler's
 * state): enabled, entries its registrations (DispatchEntry) with dispatchers, closeables what it closes when it is
 * removed.
 */
public final class CorrectionGain {
    public final BackCallbackHost host;
    public boolean enabled;
    public final ArrayList entries = new ArrayList();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();

    public CorrectionGain(BackCallbackHost host) {
        this.host = host;
    }
}
