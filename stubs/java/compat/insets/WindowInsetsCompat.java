package compat.insets;

import android.view.View;
import android.view.WindowInsets;

import j5.Insets;

/** Stand-in under an invented name for androidx.core.view.WindowInsetsCompat: the platform insets behind the API-30 implementation (impl). */
public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public final BaseInsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new ConsumedWindowInsetsImpl(this, insets);
    }

    /** Wraps platform insets; with a view attached to a window, its root insets and root view are taken in too. */
    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setRootWindowInsets(ViewRootInsetsCompat.getRootWindowInsetsCompat(view));
            compat.impl.copyRootViewBounds(view.getRootView());
        }
        return compat;
    }

    public WindowInsets toWindowInsets() {
        return impl instanceof InsetsImpl ? ((InsetsImpl) impl).insets : null;
    }

    public Insets getInsets(int typeMask) {
        return impl.getInsets(typeMask);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return impl.getInsetsIgnoringVisibility(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return impl.isVisible(typeMask);
    }

    public boolean isConsumed() {
        return impl.isConsumed();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return impl.getDisplayCutout();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return impl.inset(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && java.util.Objects.equals(impl, ((WindowInsetsCompat) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
