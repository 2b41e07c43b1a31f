package app.camera.capture;

import backevents.BackEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an invented name for androidx.navigationevent.NavigationEventDispatcher: handlers are added with
 * addCallback; a completed back goes to the most recently added handler that is enabled and still attached.
 */
public class CaptureCallbacks {
    public final List<BackEventHandler> handlers = new ArrayList<>();

    public static void addCallback(CaptureCallbacks dispatcher, BackEventHandler handler) {
        dispatcher.handlers.add(handler);
    }

    /** Back invoked: returns whether a handler took it (removed handlers are disabled and skipped). */
    public boolean dispatchBack() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackEventHandler handler = handlers.get(i);
            if (handler.isEnabled()) {
                handler.onBackInvoked();
                return true;
            }
        }
        return false;
    }
}
