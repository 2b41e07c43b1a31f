package compat.insets;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in under an invented name for ViewCompat's platform listener that hands insets to a compat listener and back. */
public final class CompatInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsAnimationCallback callback;

    public CompatInsetsListener(View view, InsetsAnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(v, insets);
        WindowInsetsCompat result = callback.onApplyWindowInsets(v, compat);
        WindowInsets platform = result == null ? null : result.toWindowInsets();
        return platform != null ? platform : insets;
    }
}
