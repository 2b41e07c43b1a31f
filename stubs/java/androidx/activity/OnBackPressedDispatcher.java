package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity is not served): the most recently added
 * enabled callback handles back; with none, the fallback runs (the activity's own back handling).
 */
public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    /** The navigation-event dispatcher of this dispatcher (getDispatcher): its enabled handlers take back first. */
    private final capture.NavigationDispatcher eventDispatcher = new capture.NavigationDispatcher();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    /**
     * This addCallback never sets the callback's enabledChangedCallback, which androidx.activity's
     * dispatcher does, so setEnabled notifies nothing here.
     */
    public final void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.addCancellable(new Runnable() {
            @Override
            public void run() {
                callbacks.remove(callback);
                callback.removeCancellable(this);
            }
        });
    }

    /** Adds the callback while owner is at least STARTED; it is removed when owner is destroyed. */
    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final Runnable[] current = new Runnable[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                callbacks.remove(callback);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callbacks.remove(callback);
                if (current[0] != null) {
                    current[0].run();
                }
            }
        };
        current[0] = new Runnable() {
            @Override
            public void run() {
                lifecycle.removeObserver(observer);
                callbacks.remove(callback);
                callback.removeCancellable(this);
            }
        };
        callback.addCancellable(current[0]);
        lifecycle.addObserver(observer);
    }

    public final capture.NavigationDispatcher getDispatcher() {
        return eventDispatcher;
    }

    public final boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public final void onBackPressed() {
        if (eventDispatcher.dispatchBack()) {
            return;
        }
        Iterator<OnBackPressedCallback> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
