package compat.insets;

import android.view.View;

/** Stand-in under an invented name for androidx.core.view.OnApplyWindowInsetsListener: gets and returns compat insets. */
public interface InsetsAnimationCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
