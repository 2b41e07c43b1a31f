package dispatch;

import androidx.activity.OnBackPressedDispatcher;

/** Stand-in under an invented name for androidx.activity.OnBackPressedDispatcher: a thin subclass of that stand-in. */
public final class BackPressedDispatcher extends OnBackPressedDispatcher {
    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
