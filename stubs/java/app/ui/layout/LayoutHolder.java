package app.ui.layout;

import android.view.View;

/**
 * Stand-in under an invented name for the holder of a view's insets listeners in androidx.compose.foundation.layout
 * (WindowInsetsHolder): attachCount how many users hold it, attachListener the listener to remove with the last.
 */
public final class LayoutHolder {
    public int attachCount;
    public View.OnAttachStateChangeListener attachListener;
}
