/*
 * Keeps the base getInsets and isVisible, which give Insets.NONE and true for every mask, whereas
 * WindowInsetsCompat.Impl20 works both out per type from its platform insets, root insets and root
 * view data.
 */
package compat.insets;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import j5.Insets;

/**
 * Stand-in under an invented name for WindowInsetsCompat.Impl20: the platform insets (insets), the root view's
 * visible insets (mappedInsets) and the root's system-UI visibility (displayCutoutCompat, compared by sameValue).
 */
public class InsetsImpl extends BaseInsetsImpl {
    public final WindowInsets insets;
    public Insets mappedInsets;
    public int displayCutoutCompat;
    public WindowInsetsCompat rootWindowInsets;
    public Insets systemWindowInsets;
    public final Rect rootViewBounds = new Rect();

    public InsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.insets = insets;
    }

    public InsetsImpl(WindowInsetsCompat host, InsetsImpl other) {
        this(host, new WindowInsets(other.insets));
        this.mappedInsets = other.mappedInsets;
        this.displayCutoutCompat = other.displayCutoutCompat;
        this.rootWindowInsets = other.rootWindowInsets;
    }

    /** Whether two system-UI visibility values agree on the bars being shown (the bits that matter). */
    public static boolean sameValue(int a, int b) {
        int mask = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        return (a & mask) == (b & mask);
    }

    @Override
    public boolean isRound() {
        return insets.isRound();
    }

    @Override
    public Insets getSystemWindowInsets() {
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.inset(left, top, right, bottom));
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    @Override
    public void setRootView(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        Rect bounds = new Rect();
        rootView.getGlobalVisibleRect(bounds);
        this.mappedInsets = Insets.of(Math.max(0, visible.left - bounds.left), Math.max(0, visible.top - bounds.top),
                Math.max(0, bounds.right - visible.right), Math.max(0, bounds.bottom - visible.bottom));
        this.displayCutoutCompat = rootView.getWindowSystemUiVisibility();
    }

    @Override
    public void setRootViewBounds(View rootView) {
        rootView.getGlobalVisibleRect(rootViewBounds);
    }

    @Override
    public void copyRootViewBounds(View rootView) {
        setRootViewBounds(rootView);
    }

    @Override
    public void finalizeRootInsets() {
        if (mappedInsets == null) {
            mappedInsets = Insets.NONE;
        }
    }
}
